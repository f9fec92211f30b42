/*
 * Tells GeckoLib to render HakkeshoKaitenEntity with the hakkesho_kaiten geometry and animation,
 * shared by all its instances, and a texture resolved per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HakkeshoKaitenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HakkeshoKaitenModel extends GeoModel<HakkeshoKaitenEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakkeshoKaitenEntity entity) {
		return new ResourceLocation("narutoto", "animations/hakkesho_kaiten.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakkeshoKaitenEntity entity) {
		return new ResourceLocation("narutoto", "geo/hakkesho_kaiten.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakkeshoKaitenEntity entity) {
		// Only the file stem comes from the entity; the folder, namespace and extension are fixed
		// here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
