/*
 * Supplies GeckoLib with fixed yasaka_no_magatama animation and geometry files for
 * YasakaNoMagatamaEntity. The texture is resolved per entity from the name it reports.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.YasakaNoMagatamaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class YasakaNoMagatamaModel extends GeoModel<YasakaNoMagatamaEntity> {
	@Override
	public ResourceLocation getAnimationResource(YasakaNoMagatamaEntity entity) {
		return new ResourceLocation("narutoto", "animations/yasaka_no_magatama.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(YasakaNoMagatamaEntity entity) {
		return new ResourceLocation("narutoto", "geo/yasaka_no_magatama.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(YasakaNoMagatamaEntity entity) {
		// A valid path with no file behind it is not checked here; it fails only when the texture
		// is loaded.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
