/*
 * Maps IwaArmorItem to its GeckoLib animation, geometry and texture files, each a constant path in
 * the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.IwaArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaArmorModel extends GeoModel<IwaArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(IwaArmorItem animatable) {
		return new ResourceLocation("narutoto", "animations/iwa_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaArmorItem animatable) {
		return new ResourceLocation("narutoto", "geo/iwa_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaArmorItem animatable) {
		// The texture lives under textures/item and is the same for every instance, since the
		// argument is unused.
		return new ResourceLocation("narutoto", "textures/item/iwa_armor.png");
	}

}
