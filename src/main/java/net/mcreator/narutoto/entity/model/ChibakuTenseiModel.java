/*
 * Maps ChibakuTenseiEntity to its GeckoLib resources; the geometry and animation paths are
 * constants, so every instance shares the same rig and animation set.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChibakuTenseiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChibakuTenseiModel extends GeoModel<ChibakuTenseiEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChibakuTenseiEntity entity) {
		return new ResourceLocation("narutoto", "animations/chibaku_tensei.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChibakuTenseiEntity entity) {
		return new ResourceLocation("narutoto", "geo/chibaku_tensei.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChibakuTenseiEntity entity) {
		// The texture comes from getTexture(): a returned name t yields textures/entities/t.png
		// under the narutoto namespace.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
