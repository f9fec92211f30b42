/*
 * Points GeckoLib at the animation, geometry and texture files for IwaHeadbandRedItem, each a
 * fixed location in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.IwaHeadbandRedItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaHeadbandRedModel extends GeoModel<IwaHeadbandRedItem> {
	@Override
	public ResourceLocation getAnimationResource(IwaHeadbandRedItem animatable) {
		// No field of the animatable is consulted, so every red Iwa headband uses exactly these
		// three files.
		return new ResourceLocation("narutoto", "animations/iwa_headband_red.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaHeadbandRedItem animatable) {
		return new ResourceLocation("narutoto", "geo/iwa_headband_red.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaHeadbandRedItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/iwa_headband_red.png");
	}

}
