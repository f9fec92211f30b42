/*
 * Gives SusanooAttackDummyEntity the same npc geometry and animation files as the other dummy
 * models. Only the texture, resolved from the entity's getTexture() name, sets it apart visually.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SusanooAttackDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SusanooAttackDummyModel extends GeoModel<SusanooAttackDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(SusanooAttackDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SusanooAttackDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SusanooAttackDummyEntity entity) {
		// Computed on each call, so a changed texture name is picked up the next time the path is
		// requested.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
