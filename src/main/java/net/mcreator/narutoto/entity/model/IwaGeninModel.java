/*
 * A GeckoLib model for IwaGeninEntity: the same npc geometry and animation as the other NPC
 * models, with a texture chosen per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaGeninModel extends GeoModel<IwaGeninEntity> {
	@Override
	public ResourceLocation getAnimationResource(IwaGeninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaGeninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaGeninEntity entity) {
		// getTexture() supplies only the file's base name. The folder and the .png suffix are
		// added here, so a returned value must not include either.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
