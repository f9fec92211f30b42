/*
 * Renders MizuranpaEntity with the shared npc animation and geometry, and with a texture that the
 * entity names.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.MizuranpaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MizuranpaModel extends GeoModel<MizuranpaEntity> {
	@Override
	public ResourceLocation getAnimationResource(MizuranpaEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MizuranpaEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MizuranpaEntity entity) {
		// The texture stem from getTexture is placed between textures/entities/ and .png under
		// narutoto.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
