/*
 * Maps KuramaModeArmorItem to its GeckoLib animation, geometry and texture files, all fixed paths
 * in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KuramaModeArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KuramaModeArmorModel extends GeoModel<KuramaModeArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(KuramaModeArmorItem animatable) {
		// The argument is never read, so every piece of this armor plays from the same animation
		// file.
		return new ResourceLocation("narutoto", "animations/kurama_mode_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KuramaModeArmorItem animatable) {
		return new ResourceLocation("narutoto", "geo/kurama_mode_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KuramaModeArmorItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/kurama_mode_armor.png");
	}

}
