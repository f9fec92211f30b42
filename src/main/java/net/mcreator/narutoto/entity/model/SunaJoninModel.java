/*
 * Supplies GeckoLib with the shared npc geometry and animation files for SunaJoninEntity, choosing
 * only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SunaJoninModel extends GeoModel<SunaJoninEntity> {
	@Override
	public ResourceLocation getAnimationResource(SunaJoninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SunaJoninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SunaJoninEntity entity) {
		// The path comes from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
