/*
 * Draws GaaraSandEntity with the generic npc geometry and animation rather than dedicated files,
 * so only the texture varies per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.GaaraSandEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GaaraSandModel extends GeoModel<GaaraSandEntity> {
	@Override
	public ResourceLocation getAnimationResource(GaaraSandEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GaaraSandEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GaaraSandEntity entity) {
		// For a getTexture() value of s this returns narutoto:textures/entities/s.png; a null
		// value would be concatenated as the text null.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
