/*
 * Supplies GeckoLib with the mokusatsu_shibari animation and geometry for MokusatsuShibariEntity
 * and a texture chosen by the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.MokusatsuShibariEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MokusatsuShibariModel extends GeoModel<MokusatsuShibariEntity> {
	@Override
	public ResourceLocation getAnimationResource(MokusatsuShibariEntity entity) {
		return new ResourceLocation("narutoto", "animations/mokusatsu_shibari.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MokusatsuShibariEntity entity) {
		return new ResourceLocation("narutoto", "geo/mokusatsu_shibari.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MokusatsuShibariEntity entity) {
		// The geometry and animation paths are constant. Only this texture path depends on the
		// instance, through getTexture.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
