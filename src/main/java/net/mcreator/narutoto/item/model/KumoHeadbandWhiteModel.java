/*
 * Gives GeckoLib the constant animation, geometry and texture paths for KumoHeadbandWhiteItem
 * under the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KumoHeadbandWhiteItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KumoHeadbandWhiteModel extends GeoModel<KumoHeadbandWhiteItem> {
	@Override
	public ResourceLocation getAnimationResource(KumoHeadbandWhiteItem animatable) {
		// The animatable is ignored, so every white Kumo headband uses exactly these files; an
		// asset rename must be mirrored here.
		return new ResourceLocation("narutoto", "animations/kumo_headband_white.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KumoHeadbandWhiteItem animatable) {
		return new ResourceLocation("narutoto", "geo/kumo_headband_white.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KumoHeadbandWhiteItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/kumo_headband_white.png");
	}

}
