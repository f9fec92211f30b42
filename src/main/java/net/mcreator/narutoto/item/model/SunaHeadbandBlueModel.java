/*
 * Points GeckoLib at the fixed animation, geometry and texture files for SunaHeadbandBlueItem in
 * the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.SunaHeadbandBlueItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SunaHeadbandBlueModel extends GeoModel<SunaHeadbandBlueItem> {
	@Override
	public ResourceLocation getAnimationResource(SunaHeadbandBlueItem animatable) {
		// All three getters ignore their argument, so every blue Suna headband draws from these
		// same files.
		return new ResourceLocation("narutoto", "animations/suna_headband_blue.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SunaHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "geo/suna_headband_blue.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SunaHeadbandBlueItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/suna_headband_blue.png");
	}

}
