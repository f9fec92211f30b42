/*
 * Tells GeckoLib where KumoArmorItem's animation, geometry and texture files sit, each a fixed
 * location in the narutoto namespace.
 */
package net.mcreator.narutoto.item.model;

import net.mcreator.narutoto.item.KumoArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KumoArmorModel extends GeoModel<KumoArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(KumoArmorItem animatable) {
		return new ResourceLocation("narutoto", "animations/kumo_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KumoArmorItem animatable) {
		// The returned path never depends on the animatable, so all Kumo armor pieces share this
		// geometry.
		return new ResourceLocation("narutoto", "geo/kumo_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KumoArmorItem animatable) {
		return new ResourceLocation("narutoto", "textures/item/kumo_armor.png");
	}

}
