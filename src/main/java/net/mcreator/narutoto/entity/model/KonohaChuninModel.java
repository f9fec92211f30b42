/*
 * Supplies GeckoLib with the shared npc geometry and animation files for KonohaChuninEntity,
 * choosing only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaChuninModel extends GeoModel<KonohaChuninEntity> {
	@Override
	public ResourceLocation getAnimationResource(KonohaChuninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaChuninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaChuninEntity entity) {
		// The path comes from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
