/*
 * Maps HakkeFuinAltarEntity to its dedicated hakke_fuin_altar geometry and animation, distinct
 * from the hakke_fuin files of HakkeFuinModel, plus a per-entity texture.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HakkeFuinAltarEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HakkeFuinAltarModel extends GeoModel<HakkeFuinAltarEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakkeFuinAltarEntity entity) {
		return new ResourceLocation("narutoto", "animations/hakke_fuin_altar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakkeFuinAltarEntity entity) {
		return new ResourceLocation("narutoto", "geo/hakke_fuin_altar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakkeFuinAltarEntity entity) {
		// An entity whose getTexture() gives altar renders with
		// narutoto:textures/entities/altar.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
