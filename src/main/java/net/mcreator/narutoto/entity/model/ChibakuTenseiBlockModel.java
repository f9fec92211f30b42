/*
 * Gives GeckoLib the chibaku_tensei geometry and animation and a per-entity texture for rendering
 * ChibakuTenseiBlockEntity; the same two fixed files back the other Chibaku Tensei models.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChibakuTenseiBlockEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChibakuTenseiBlockModel extends GeoModel<ChibakuTenseiBlockEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChibakuTenseiBlockEntity entity) {
		return new ResourceLocation("narutoto", "animations/chibaku_tensei.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChibakuTenseiBlockEntity entity) {
		return new ResourceLocation("narutoto", "geo/chibaku_tensei.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChibakuTenseiBlockEntity entity) {
		// The built path must stay a valid resource path, since ResourceLocation rejects
		// characters such as uppercase letters.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
