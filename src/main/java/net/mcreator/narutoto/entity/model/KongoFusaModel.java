/*
 * Supplies GeckoLib with the kongo_fusa animation and geometry for KongoFusaEntity and resolves
 * its texture from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KongoFusaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KongoFusaModel extends GeoModel<KongoFusaEntity> {
	@Override
	public ResourceLocation getAnimationResource(KongoFusaEntity entity) {
		return new ResourceLocation("narutoto", "animations/kongo_fusa.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KongoFusaEntity entity) {
		return new ResourceLocation("narutoto", "geo/kongo_fusa.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KongoFusaEntity entity) {
		// Each call builds a new ResourceLocation from getTexture, so the texture can change while
		// the geometry stays fixed.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
