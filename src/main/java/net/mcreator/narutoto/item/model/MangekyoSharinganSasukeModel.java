/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * MangekyoSharinganSasukeItem, each a constant narutoto path.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.MangekyoSharinganSasukeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MangekyoSharinganSasukeModel extends GeoModel<MangekyoSharinganSasukeItem> {
	@Override
	public ResourceLocation getAnimationResource(MangekyoSharinganSasukeItem animatable) {
		// The item passed in is not consulted, so every instance shares one set of files, and each
		// string must match its asset name exactly.
		return new ResourceLocation("narutoto", "animations/mangekyo_sharingan_sasuke.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MangekyoSharinganSasukeItem animatable) {
		return new ResourceLocation("narutoto", "geo/mangekyo_sharingan_sasuke.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MangekyoSharinganSasukeItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/mangekyo_sharingan_sasuke.png");
	}

}
