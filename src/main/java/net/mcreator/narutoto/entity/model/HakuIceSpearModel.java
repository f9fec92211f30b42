/*
 * Provides HakuIceSpearEntity's GeckoLib resources: constant haku_ice_spear geometry and animation
 * and a texture derived from the entity's getTexture() value.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HakuIceSpearEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HakuIceSpearModel extends GeoModel<HakuIceSpearEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakuIceSpearEntity entity) {
		return new ResourceLocation("narutoto", "animations/haku_ice_spear.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakuIceSpearEntity entity) {
		return new ResourceLocation("narutoto", "geo/haku_ice_spear.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakuIceSpearEntity entity) {
		// A value of spear maps to textures/entities/spear.png; uppercase letters or spaces would
		// make ResourceLocation throw.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
