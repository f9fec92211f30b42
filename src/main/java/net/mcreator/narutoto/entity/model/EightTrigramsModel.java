/*
 * Maps EightTrigramsEntity to the hakkerokujuyonsho geometry and animation files and to a texture
 * chosen per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.EightTrigramsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EightTrigramsModel extends GeoModel<EightTrigramsEntity> {
	@Override
	public ResourceLocation getAnimationResource(EightTrigramsEntity entity) {
		return new ResourceLocation("narutoto", "animations/hakkerokujuyonsho.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EightTrigramsEntity entity) {
		return new ResourceLocation("narutoto", "geo/hakkerokujuyonsho.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EightTrigramsEntity entity) {
		// The entity's getTexture() result is the file stem; for example sample maps to
		// textures/entities/sample.png in the narutoto namespace.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
