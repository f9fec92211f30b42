/*
 * Points GeckoLib at the fixed animation, geometry and texture locations for
 * KonohaHeadbandBlueItem in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KonohaHeadbandBlueItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaHeadbandBlueModel extends GeoModel<KonohaHeadbandBlueItem> {
	@Override
	public ResourceLocation getAnimationResource(KonohaHeadbandBlueItem animatable) {
		// None of the three getters reads its argument, so every blue Konoha headband draws from
		// these same files.
		return new ResourceLocation("narutoto", "animations/konoha_headband_blue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "geo/konoha_headband_blue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/konoha_headband_blue.png");
	}

}
