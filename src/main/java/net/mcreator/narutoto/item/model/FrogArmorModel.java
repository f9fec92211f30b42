/*
 * Gives GeckoLib the fixed animation, geometry and texture locations for FrogArmorItem, all under
 * the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.FrogArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FrogArmorModel extends GeoModel<FrogArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(FrogArmorItem animatable) {
		return new ResourceLocation("narutoto", "animations/frog_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FrogArmorItem animatable) {
		// The same path is returned for any animatable, so every frog armor piece shares one
		// model.
		return new ResourceLocation("narutoto", "geo/frog_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FrogArmorItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/frog_armor.png");
	}

}
