/*
 * Points RasenshurikenDummyEntity at the rasenshurikenentity animation and geometry, the same
 * files RasenshurikenEntityModel uses, with a texture from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.RasenshurikenDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RasenshurikenDummyModel extends GeoModel<RasenshurikenDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(RasenshurikenDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/rasenshurikenentity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RasenshurikenDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/rasenshurikenentity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RasenshurikenDummyEntity entity) {
		// Sharing geometry with the rasenshuriken entity means both types draw alike, unless
		// getTexture returns different names.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
