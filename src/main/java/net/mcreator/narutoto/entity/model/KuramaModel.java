/*
 * Maps KuramaEntity to the kurama animation and geometry files, with the texture stem supplied by
 * the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KuramaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KuramaModel extends GeoModel<KuramaEntity> {
	@Override
	public ResourceLocation getAnimationResource(KuramaEntity entity) {
		return new ResourceLocation("narutoto", "animations/kurama.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KuramaEntity entity) {
		return new ResourceLocation("narutoto", "geo/kurama.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KuramaEntity entity) {
		// The texture is resolved per call from getTexture, so one geometry can serve several
		// skins.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
