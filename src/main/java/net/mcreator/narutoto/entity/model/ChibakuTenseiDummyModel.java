/*
 * Resolves rendering resources for ChibakuTenseiDummyEntity: fixed chibaku_tensei geometry and
 * animation, shared with the other Chibaku Tensei models, and a texture taken from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChibakuTenseiDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChibakuTenseiDummyModel extends GeoModel<ChibakuTenseiDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChibakuTenseiDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/chibaku_tensei.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChibakuTenseiDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/chibaku_tensei.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChibakuTenseiDummyEntity entity) {
		// Only this lookup reads the entity, so changing what getTexture() returns swaps the skin
		// without touching the geometry or animation.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
