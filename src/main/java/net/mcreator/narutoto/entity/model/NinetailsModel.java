/*
 * Ties NinetailsEntity to the ninetails animation and geometry files, with the texture stem taken
 * from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.NinetailsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NinetailsModel extends GeoModel<NinetailsEntity> {
	@Override
	public ResourceLocation getAnimationResource(NinetailsEntity entity) {
		return new ResourceLocation("narutoto", "animations/ninetails.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NinetailsEntity entity) {
		return new ResourceLocation("narutoto", "geo/ninetails.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NinetailsEntity entity) {
		// For example, a getTexture result of y gives narutoto:textures/entities/y.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
