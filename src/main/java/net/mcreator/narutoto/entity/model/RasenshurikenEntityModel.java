/*
 * Supplies GeckoLib with the rasenshurikenentity animation and geometry for
 * RasenshurikenEntityEntity, plus a texture named by the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.RasenshurikenEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RasenshurikenEntityModel extends GeoModel<RasenshurikenEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(RasenshurikenEntityEntity entity) {
		return new ResourceLocation("narutoto", "animations/rasenshurikenentity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RasenshurikenEntityEntity entity) {
		return new ResourceLocation("narutoto", "geo/rasenshurikenentity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RasenshurikenEntityEntity entity) {
		// The asset files are also used by RasenshurikenDummyModel, so editing them changes both
		// entity types.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
