/*
 * Gives GeckoLib the shared npc geometry and animation for HaijinkagureDummyEntity, so it uses the
 * same rig as the other npc-based models, with its own texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HaijinkagureDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HaijinkagureDummyModel extends GeoModel<HaijinkagureDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HaijinkagureDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HaijinkagureDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HaijinkagureDummyEntity entity) {
		// The texture name comes straight from getTexture() with no fallback.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
