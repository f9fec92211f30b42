/*
 * Points GeckoLib at the shared npc animation and geometry for JigokudoNPCEntity. Only the texture
 * is chosen from the entity itself.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JigokudoNPCModel extends GeoModel<JigokudoNPCEntity> {
	@Override
	public ResourceLocation getAnimationResource(JigokudoNPCEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JigokudoNPCEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JigokudoNPCEntity entity) {
		// The value of getTexture becomes the file stem, so a return of x resolves to
		// narutoto:textures/entities/x.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
