/*
 * Points GeckoLib at the resources for drawing BanshoTeninDummyEntity: the shared npc geometry and
 * animation, plus a texture chosen per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BanshoTeninDummyModel extends GeoModel<BanshoTeninDummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(BanshoTeninDummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BanshoTeninDummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BanshoTeninDummyEntity entity) {
		// The name from getTexture() becomes the file stem, so a name of shinobi resolves to
		// narutoto:textures/entities/shinobi.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
