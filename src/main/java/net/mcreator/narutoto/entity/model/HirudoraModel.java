/*
 * Gives GeckoLib the hirudora geometry and animation for HirudoraEntity along with a texture that
 * each entity names.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HirudoraEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HirudoraModel extends GeoModel<HirudoraEntity> {
	@Override
	public ResourceLocation getAnimationResource(HirudoraEntity entity) {
		return new ResourceLocation("narutoto", "animations/hirudora.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HirudoraEntity entity) {
		return new ResourceLocation("narutoto", "geo/hirudora.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HirudoraEntity entity) {
		// The returned location is narutoto:textures/entities/ followed by getTexture() and .png;
		// the other two lookups ignore the entity argument.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
