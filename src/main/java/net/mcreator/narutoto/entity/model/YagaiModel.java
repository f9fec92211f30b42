/*
 * Gives YagaiEntity its own yagai animation and geometry files, plus a texture path built from the
 * entity's texture name under textures/entities.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.YagaiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class YagaiModel extends GeoModel<YagaiEntity> {
	@Override
	public ResourceLocation getAnimationResource(YagaiEntity entity) {
		return new ResourceLocation("narutoto", "animations/yagai.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(YagaiEntity entity) {
		return new ResourceLocation("narutoto", "geo/yagai.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(YagaiEntity entity) {
		// Characters invalid in a resource path, such as uppercase letters, make the
		// ResourceLocation constructor throw.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
