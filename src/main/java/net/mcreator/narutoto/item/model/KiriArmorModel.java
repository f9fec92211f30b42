/*
 * Supplies GeckoLib with the constant animation, geometry and texture locations for KiriArmorItem
 * in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KiriArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiriArmorModel extends GeoModel<KiriArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(KiriArmorItem animatable) {
		// Each getter ignores its animatable, so all Kiri armor pieces share one set of files.
		return new ResourceLocation("narutoto", "animations/kiri_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiriArmorItem animatable) {
		return new ResourceLocation("narutoto", "geo/kiri_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiriArmorItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/kiri_armor.png");
	}

}
