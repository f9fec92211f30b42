/*
 * Supplies GoryukaEntity's GeckoLib resources: the goryuka_no_jutsu geometry and animation, which
 * GoryukaUPModel replaces with its own _up files, plus a texture the entity chooses.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.GoryukaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoryukaModel extends GeoModel<GoryukaEntity> {
	@Override
	public ResourceLocation getAnimationResource(GoryukaEntity entity) {
		return new ResourceLocation("narutoto", "animations/goryuka_no_jutsu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoryukaEntity entity) {
		return new ResourceLocation("narutoto", "geo/goryuka_no_jutsu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoryukaEntity entity) {
		// The location is rebuilt from getTexture() on each call, so a changed value takes effect
		// on the next lookup.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
