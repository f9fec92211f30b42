/*
 * Gives RaikyuEntity its raikyu animation and geometry in the narutoto namespace, while the entity
 * chooses the texture.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.RaikyuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RaikyuModel extends GeoModel<RaikyuEntity> {
	@Override
	public ResourceLocation getAnimationResource(RaikyuEntity entity) {
		return new ResourceLocation("narutoto", "animations/raikyu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RaikyuEntity entity) {
		return new ResourceLocation("narutoto", "geo/raikyu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RaikyuEntity entity) {
		// The texture name is inserted unchanged into textures/entities/NAME.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
