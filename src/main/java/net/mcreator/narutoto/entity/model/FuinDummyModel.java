/*
 * Resolves FuinDummyEntity's rendering resources to the shared npc geometry and animation and an
 * entity-specific texture.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.FuinDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FuinDummyModel extends GeoModel<FuinDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(FuinDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FuinDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FuinDummyEntity entity) {
		// The namespace is fixed to narutoto, so the texture must live in that mod's assets under
		// textures/entities with a .png extension.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
