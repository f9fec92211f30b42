/*
 * Resolves GeckoLib assets for KageKubishibariEntity: fixed animation and geometry files under the
 * stem kage_kubushibari_no_jutsu, and a texture named by the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KageKubishibariEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KageKubishibariModel extends GeoModel<KageKubishibariEntity> {
	@Override
	public ResourceLocation getAnimationResource(KageKubishibariEntity entity) {
		return new ResourceLocation("narutoto", "animations/kage_kubushibari_no_jutsu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KageKubishibariEntity entity) {
		return new ResourceLocation("narutoto", "geo/kage_kubushibari_no_jutsu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KageKubishibariEntity entity) {
		// Only the texture varies per instance. Geometry and animation are the same for every
		// KageKubishibariEntity.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
