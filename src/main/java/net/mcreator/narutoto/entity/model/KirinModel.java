/*
 * Ties KirinEntity to the kirin animation and geometry files in the narutoto namespace. The entity
 * names its own texture.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KirinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KirinModel extends GeoModel<KirinEntity> {
	@Override
	public ResourceLocation getAnimationResource(KirinEntity entity) {
		return new ResourceLocation("narutoto", "animations/kirin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KirinEntity entity) {
		return new ResourceLocation("narutoto", "geo/kirin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KirinEntity entity) {
		// The name from getTexture is wrapped as textures/entities/NAME.png under narutoto and is
		// not checked here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
