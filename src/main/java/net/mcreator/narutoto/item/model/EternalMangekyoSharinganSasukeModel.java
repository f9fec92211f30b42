/*
 * Tells GeckoLib where to find the animation, geometry and texture for
 * EternalMangekyoSharinganSasukeItem, each as a fixed path in the narutoto asset namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.EternalMangekyoSharinganSasukeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EternalMangekyoSharinganSasukeModel extends GeoModel<EternalMangekyoSharinganSasukeItem> {
	@Override
	public ResourceLocation getAnimationResource(EternalMangekyoSharinganSasukeItem animatable) {
		// The animatable argument is never read, so every instance shares one set of files, and
		// renaming an asset means changing its path here too.
		return new ResourceLocation("narutoto", "animations/eternal_mangekyo_sharingan_sasuke.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EternalMangekyoSharinganSasukeItem animatable) {
		return new ResourceLocation("narutoto", "geo/eternal_mangekyo_sharingan_sasuke.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EternalMangekyoSharinganSasukeItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/eternal_mangekyo_sharingan_sasuke.png");
	}

}
