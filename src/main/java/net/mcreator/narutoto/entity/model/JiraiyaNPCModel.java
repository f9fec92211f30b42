/*
 * Supplies GeckoLib with the shared npc geometry and animation files for JiraiyaNPCEntity,
 * choosing only the texture per entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JiraiyaNPCModel extends GeoModel<JiraiyaNPCEntity> {
	@Override
	public ResourceLocation getAnimationResource(JiraiyaNPCEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JiraiyaNPCEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JiraiyaNPCEntity entity) {
		// The path is built from entity.getTexture(): a value of x gives
		// narutoto:textures/entities/x.png, so a matching png must exist there.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
