/*
 * Provides ChoOdamaForShadowEntity's rendering resources: shared cho_odama geometry and animation
 * plus a texture the entity chooses.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChoOdamaForShadowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChoOdamaForShadowModel extends GeoModel<ChoOdamaForShadowEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChoOdamaForShadowEntity entity) {
		return new ResourceLocation("narutoto", "animations/cho_odama.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChoOdamaForShadowEntity entity) {
		return new ResourceLocation("narutoto", "geo/cho_odama.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChoOdamaForShadowEntity entity) {
		// Renaming a texture file means the string returned by getTexture() must change to match,
		// or this location names a file that does not exist.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
