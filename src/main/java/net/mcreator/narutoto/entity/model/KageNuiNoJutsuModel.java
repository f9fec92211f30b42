/*
 * Supplies GeckoLib with the kage_nui_no_jutsu animation and geometry for KageNuiNoJutsuEntity,
 * and builds a texture path from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.KageNuiNoJutsuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KageNuiNoJutsuModel extends GeoModel<KageNuiNoJutsuEntity> {
	@Override
	public ResourceLocation getAnimationResource(KageNuiNoJutsuEntity entity) {
		return new ResourceLocation("narutoto", "animations/kage_nui_no_jutsu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KageNuiNoJutsuEntity entity) {
		return new ResourceLocation("narutoto", "geo/kage_nui_no_jutsu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KageNuiNoJutsuEntity entity) {
		// The texture path is rebuilt on each call from getTexture, so a change in that value
		// shows up on the next lookup.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
