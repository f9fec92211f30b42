/*
 * Tells GeckoLib to draw DaitoppaEntity with the generic npc geometry and animation, the same pair
 * used by several dummy models here, and a texture the entity names.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.DaitoppaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DaitoppaModel extends GeoModel<DaitoppaEntity> {
	@Override
	public ResourceLocation getAnimationResource(DaitoppaEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DaitoppaEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DaitoppaEntity entity) {
		// Whatever getTexture() returns is inserted verbatim as the file name.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
