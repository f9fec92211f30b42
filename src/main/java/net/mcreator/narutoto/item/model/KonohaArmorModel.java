/*
 * Maps KonohaArmorItem to its GeckoLib animation, geometry and texture resources, each a constant
 * path under narutoto.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KonohaArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaArmorModel extends GeoModel<KonohaArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(KonohaArmorItem animatable) {
		return new ResourceLocation("narutoto", "animations/konoha_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaArmorItem animatable) {
		return new ResourceLocation("narutoto", "geo/konoha_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaArmorItem animatable) {
		// The texture path is fixed under textures/item, whatever instance is passed in.
		return new ResourceLocation("narutoto", "textures/item/konoha_armor.png");
	}

}
