/*
 * Points GeckoLib at the goryuka_no_jutsu_up geometry and animation for GoryukaUPEntity, kept
 * separate from the base Goryuka files, with a texture taken from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.GoryukaUPEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoryukaUPModel extends GeoModel<GoryukaUPEntity> {
	@Override
	public ResourceLocation getAnimationResource(GoryukaUPEntity entity) {
		return new ResourceLocation("narutoto", "animations/goryuka_no_jutsu_up.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoryukaUPEntity entity) {
		return new ResourceLocation("narutoto", "geo/goryuka_no_jutsu_up.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoryukaUPEntity entity) {
		// The texture path follows the same textures/entities/name.png pattern as the other models
		// here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
