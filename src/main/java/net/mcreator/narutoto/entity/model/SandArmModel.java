/*
 * Supplies GeckoLib with the sand_arm animation and geometry for SandArmEntity and resolves its
 * texture from the entity.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.SandArmEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SandArmModel extends GeoModel<SandArmEntity> {
	@Override
	public ResourceLocation getAnimationResource(SandArmEntity entity) {
		return new ResourceLocation("narutoto", "animations/sand_arm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SandArmEntity entity) {
		return new ResourceLocation("narutoto", "geo/sand_arm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SandArmEntity entity) {
		// Only the texture stem depends on the instance. The folder and the .png suffix are fixed
		// here.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}

}
