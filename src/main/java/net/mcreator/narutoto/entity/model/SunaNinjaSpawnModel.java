/*
 * Points GeckoLib at the shared npc animation and geometry for SunaNinjaSpawnEntity, so it
 * animates like the other npc-based models. Its look comes from a per-entity texture name.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SunaNinjaSpawnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SunaNinjaSpawnModel extends GeoModel<SunaNinjaSpawnEntity> {
	@Override
	public ResourceLocation getAnimationResource(SunaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SunaNinjaSpawnEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SunaNinjaSpawnEntity entity) {
		// Only this path varies per entity; editing npc.geo.json changes every model here that
		// reuses it.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
