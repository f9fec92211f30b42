/*
 * Supplies GeckoLib with fixed suiro animation and geometry files for SuiroEntity. The texture
 * path is built from the entity every time the model asks for it.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SuiroEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SuiroModel extends GeoModel<SuiroEntity> {
	@Override
	public ResourceLocation getAnimationResource(SuiroEntity entity) {
		return new ResourceLocation("narutoto", "animations/suiro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SuiroEntity entity) {
		return new ResourceLocation("narutoto", "geo/suiro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SuiroEntity entity) {
		// Only the file name comes from the entity, so instances can differ in skin while sharing
		// one mesh.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
