/*
 * Locates GeckoLib resources for ChoOdamaRasenganEntity; the geometry and animation are constant
 * cho_odama files, and the texture is resolved from the entity on every call.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChoOdamaRasenganEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChoOdamaRasenganModel extends GeoModel<ChoOdamaRasenganEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChoOdamaRasenganEntity entity) {
		return new ResourceLocation("narutoto", "animations/cho_odama.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChoOdamaRasenganEntity entity) {
		return new ResourceLocation("narutoto", "geo/cho_odama.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChoOdamaRasenganEntity entity) {
		// A new ResourceLocation is built on every call, so a name of r gives
		// narutoto:textures/entities/r.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
