/*
 * Gives GeckoLib the animation, geometry and texture files for KiriHeadbandBlueItem, every one a
 * fixed path in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KiriHeadbandBlueItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiriHeadbandBlueModel extends GeoModel<KiriHeadbandBlueItem> {
	@Override
	public ResourceLocation getAnimationResource(KiriHeadbandBlueItem animatable) {
		// The animatable is unused, so the same three files serve every blue Kiri headband; a
		// renamed asset must be renamed here too.
		return new ResourceLocation("narutoto", "animations/kiri_headband_blue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiriHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "geo/kiri_headband_blue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiriHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/kiri_headband_blue.png");
	}

}
