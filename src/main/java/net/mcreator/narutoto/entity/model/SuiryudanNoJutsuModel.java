/*
 * Maps each SuiryudanNoJutsuEntity to its GeckoLib assets. The suiryudan_no_jutsu animation and
 * geometry files are fixed, and the texture file name comes from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SuiryudanNoJutsuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SuiryudanNoJutsuModel extends GeoModel<SuiryudanNoJutsuEntity> {
	@Override
	public ResourceLocation getAnimationResource(SuiryudanNoJutsuEntity entity) {
		return new ResourceLocation("narutoto", "animations/suiryudan_no_jutsu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SuiryudanNoJutsuEntity entity) {
		return new ResourceLocation("narutoto", "geo/suiryudan_no_jutsu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SuiryudanNoJutsuEntity entity) {
		// String concatenation turns a null name into textures/entities/null.png rather than
		// throwing here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
