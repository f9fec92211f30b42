/*
 * Gives SabakukyuSandEntity the shared npc animation and geometry and picks its texture from the
 * entity's texture name.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SabakukyuSandEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SabakukyuSandModel extends GeoModel<SabakukyuSandEntity> {
	@Override
	public ResourceLocation getAnimationResource(SabakukyuSandEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SabakukyuSandEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SabakukyuSandEntity entity) {
		// A getTexture result of z resolves to narutoto:textures/entities/z.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
