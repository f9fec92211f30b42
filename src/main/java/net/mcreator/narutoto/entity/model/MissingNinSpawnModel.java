/*
 * Gives MissingNinSpawnEntity the shared npc animation and geometry and builds a texture path from
 * the entity's texture name.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.MissingNinSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MissingNinSpawnModel extends GeoModel<MissingNinSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(MissingNinSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MissingNinSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MissingNinSpawnEntity entity) {
		// With the npc skeleton shared, the texture alone sets this entity's look apart from the
		// village spawns.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
