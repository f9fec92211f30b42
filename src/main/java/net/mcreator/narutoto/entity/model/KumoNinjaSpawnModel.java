/*
 * Points GeckoLib at the shared npc animation and geometry for KumoNinjaSpawnEntity, and at a
 * texture the entity names.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KumoNinjaSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KumoNinjaSpawnModel extends GeoModel<KumoNinjaSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(KumoNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KumoNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KumoNinjaSpawnEntity entity) {
		// A texture swapped in through getTexture must match the npc.geo.json UV layout that every
		// ninja spawn model here shares.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
