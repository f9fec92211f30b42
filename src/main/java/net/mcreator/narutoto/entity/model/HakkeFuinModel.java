/*
 * Supplies HakkeFuinEntity's rendering resources: fixed hakke_fuin geometry and animation and a
 * texture the entity picks.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HakkeFuinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HakkeFuinModel extends GeoModel<HakkeFuinEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakkeFuinEntity entity) {
		return new ResourceLocation("narutoto", "animations/hakke_fuin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakkeFuinEntity entity) {
		return new ResourceLocation("narutoto", "geo/hakke_fuin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakkeFuinEntity entity) {
		// The texture file must sit beside the other entity textures under textures/entities and
		// end in .png, since that suffix is appended here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
