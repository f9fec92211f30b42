/*
 * Renders RyusaBakuryuDummyEntity with the shared npc animation and geometry, and with a texture
 * taken from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.RyusaBakuryuDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RyusaBakuryuDummyModel extends GeoModel<RyusaBakuryuDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(RyusaBakuryuDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RyusaBakuryuDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RyusaBakuryuDummyEntity entity) {
		// The texture must fit the npc.geo.json layout, since that skeleton is fixed for this
		// entity type.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
