/*
 * Supplies the GeckoLib renderer with ChibakuTenseiTPDummyEntity resources, reusing the
 * chibaku_tensei geometry and animation so this entity looks and animates like the other Chibaku
 * Tensei models.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChibakuTenseiTPDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChibakuTenseiTPDummyModel extends GeoModel<ChibakuTenseiTPDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChibakuTenseiTPDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/chibaku_tensei.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChibakuTenseiTPDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/chibaku_tensei.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChibakuTenseiTPDummyEntity entity) {
		// Only the skin can differ, chosen by the entity's getTexture() name plus the .png suffix.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
