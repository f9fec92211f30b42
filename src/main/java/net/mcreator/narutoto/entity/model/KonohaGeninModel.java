/*
 * Supplies GeckoLib with the shared npc geometry and animation files for KonohaGeninEntity,
 * choosing only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaGeninModel extends GeoModel<KonohaGeninEntity> {
	@Override
	public ResourceLocation getAnimationResource(KonohaGeninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaGeninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaGeninEntity entity) {
		// The path comes from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
