/*
 * Supplies DoryoDangoEntity's GeckoLib resources: its own doryo_dango geometry and animation,
 * fixed for all instances, and a texture selected through the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DoryoDangoModel extends GeoModel<DoryoDangoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DoryoDangoEntity entity) {
		return new ResourceLocation("narutoto", "animations/doryo_dango.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DoryoDangoEntity entity) {
		return new ResourceLocation("narutoto", "geo/doryo_dango.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DoryoDangoEntity entity) {
		// The returned name may use only characters ResourceLocation accepts in a path, or the
		// constructor throws.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
