/*
 * Binds TailbeastBombEntity to the tailbeast_bomb_noparticle animation and geometry in the
 * narutoto namespace. It takes the texture file name from the entity, so one mesh can be reskinned
 * per instance.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.TailbeastBombEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TailbeastBombModel extends GeoModel<TailbeastBombEntity> {
	@Override
	public ResourceLocation getAnimationResource(TailbeastBombEntity entity) {
		return new ResourceLocation("narutoto", "animations/tailbeast_bomb_noparticle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TailbeastBombEntity entity) {
		return new ResourceLocation("narutoto", "geo/tailbeast_bomb_noparticle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TailbeastBombEntity entity) {
		// The entity's name is placed between the fixed folder and the .png suffix, so it must not
		// include either.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
