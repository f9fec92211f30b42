/*
 * Maps HakuMirrorEntity to the haku_mirror geometry and animation, fixed for every instance, and
 * to a texture chosen by the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.HakuMirrorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HakuMirrorModel extends GeoModel<HakuMirrorEntity> {
	@Override
	public ResourceLocation getAnimationResource(HakuMirrorEntity entity) {
		return new ResourceLocation("narutoto", "animations/haku_mirror.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HakuMirrorEntity entity) {
		return new ResourceLocation("narutoto", "geo/haku_mirror.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HakuMirrorEntity entity) {
		// Editing the geometry or animation path affects every mirror, whereas the texture follows
		// each entity's getTexture().
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
