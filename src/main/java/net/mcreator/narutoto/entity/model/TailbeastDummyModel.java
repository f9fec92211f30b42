/*
 * Renders TailbeastDummyEntity with the shared npc geometry and animation through GeckoLib. The
 * texture is the only asset picked per entity, from the name getTexture() returns.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.TailbeastDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TailbeastDummyModel extends GeoModel<TailbeastDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(TailbeastDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TailbeastDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TailbeastDummyEntity entity) {
		// Read on every call, so the entity can switch skins at runtime without a new model.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
