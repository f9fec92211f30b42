/*
 * Supplies GeckoLib with the shared npc geometry and animation files for KumoChuninEntity,
 * choosing only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KumoChuninModel extends GeoModel<KumoChuninEntity> {
	@Override
	public ResourceLocation getAnimationResource(KumoChuninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KumoChuninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KumoChuninEntity entity) {
		// The path comes from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
