/*
 * Supplies GeckoLib with the shared npc geometry and animation files for KonohaJoninEntity,
 * choosing only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KonohaJoninModel extends GeoModel<KonohaJoninEntity> {
	@Override
	public ResourceLocation getAnimationResource(KonohaJoninEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KonohaJoninEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KonohaJoninEntity entity) {
		// The path comes from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
