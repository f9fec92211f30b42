/*
 * Returns the GeckoLib model, animation and texture locations for ChoOdamaForJiraiyaEntity; the
 * cho_odama geometry and animation are fixed and shared with the other Cho Odama models.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.ChoOdamaForJiraiyaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChoOdamaForJiraiyaModel extends GeoModel<ChoOdamaForJiraiyaEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChoOdamaForJiraiyaEntity entity) {
		return new ResourceLocation("narutoto", "animations/cho_odama.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChoOdamaForJiraiyaEntity entity) {
		return new ResourceLocation("narutoto", "geo/cho_odama.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChoOdamaForJiraiyaEntity entity) {
		// Concatenates getTexture() between textures/entities/ and .png, so the entity decides
		// which skin is drawn.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
