/*
 * A GeckoLib model for IwaJoninEntity, sharing the npc geometry and animation files and resolving
 * its texture from each entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IwaJoninModel extends GeoModel<IwaJoninEntity> {
	@Override
	public ResourceLocation getAnimationResource(IwaJoninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IwaJoninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IwaJoninEntity entity) {
		// A new ResourceLocation is built on every call. The texture can therefore change whenever
		// getTexture() returns a different name.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
