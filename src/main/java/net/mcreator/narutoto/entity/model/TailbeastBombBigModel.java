/*
 * Uses the same tailbeast_bomb_noparticle animation and geometry as TailbeastBombModel for
 * TailbeastBombBigEntity. In this model, only the texture name taken from the entity can set the
 * two apart.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.TailbeastBombBigEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TailbeastBombBigModel extends GeoModel<TailbeastBombBigEntity> {
	@Override
	public ResourceLocation getAnimationResource(TailbeastBombBigEntity entity) {
		return new ResourceLocation("narutoto", "animations/tailbeast_bomb_noparticle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TailbeastBombBigEntity entity) {
		return new ResourceLocation("narutoto", "geo/tailbeast_bomb_noparticle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TailbeastBombBigEntity entity) {
		// Example: a texture name of "big" resolves to narutoto:textures/entities/big.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
