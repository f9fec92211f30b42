/*
 * A GeckoLib model for IwaChuninEntity. Geometry and animation come from the shared npc files, and
 * only the texture varies by entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaChuninModel extends GeoModel<IwaChuninEntity> {
	@Override
	public ResourceLocation getAnimationResource(IwaChuninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaChuninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaChuninEntity entity) {
		// The path is built from getTexture(), so a value of abc resolves to
		// narutoto:textures/entities/abc.png. Unlike ChuninCloneModel, no Head rotation is applied
		// here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
