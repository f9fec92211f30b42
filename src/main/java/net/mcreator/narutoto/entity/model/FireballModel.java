/*
 * Gives GeckoLib the fireball geometry and animation, identical for every FireballEntity, and a
 * texture looked up from the entity whenever the renderer asks.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.FireballEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FireballModel extends GeoModel<FireballEntity> {
	@Override
	public ResourceLocation getAnimationResource(FireballEntity entity) {
		return new ResourceLocation("narutoto", "animations/fireball.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FireballEntity entity) {
		return new ResourceLocation("narutoto", "geo/fireball.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FireballEntity entity) {
		// Changing the skin needs only a different getTexture() value, not a new model class.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
