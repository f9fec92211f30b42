/*
 * Gives KonohaNinjaSpawnEntity the shared npc animation and geometry. The texture is the only
 * asset that differs between instances.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KonohaNinjaSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaNinjaSpawnModel extends GeoModel<KonohaNinjaSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(KonohaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaNinjaSpawnEntity entity) {
		// The texture file is textures/entities/ plus the entity's getTexture value plus .png, all
		// in the narutoto namespace.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
