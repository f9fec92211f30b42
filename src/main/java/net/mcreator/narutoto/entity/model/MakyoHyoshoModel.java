/*
 * Resolves GeckoLib assets for MakyoHyoshoEntity. Animation and geometry come from files under the
 * stem haku_makyo_hyosho, and the texture comes from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.MakyoHyoshoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MakyoHyoshoModel extends GeoModel<MakyoHyoshoEntity> {
	@Override
	public ResourceLocation getAnimationResource(MakyoHyoshoEntity entity) {
		return new ResourceLocation("narutoto", "animations/haku_makyo_hyosho.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MakyoHyoshoEntity entity) {
		return new ResourceLocation("narutoto", "geo/haku_makyo_hyosho.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MakyoHyoshoEntity entity) {
		// Unlike the fixed asset stem above, the texture name is whatever getTexture returns at
		// render time.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
