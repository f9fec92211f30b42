/*
 * Gives GeckoLib the shared npc animation and geometry files for IwaNinjaSpawnEntity, and picks
 * the texture for each entity instance.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.IwaNinjaSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaNinjaSpawnModel extends GeoModel<IwaNinjaSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(IwaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaNinjaSpawnEntity entity) {
		// The texture name is read from the entity on every call, so two instances can wear
		// different skins over the same npc geometry.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
