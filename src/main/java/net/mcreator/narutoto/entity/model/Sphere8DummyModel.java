/*
 * Tells GeckoLib which animation, geometry and texture files draw a Sphere8DummyEntity. The first
 * two are fixed npc assets shared with other dummy models. The texture is chosen per entity from
 * its getTexture() name.
 */
package net.mcreator.narutoto.entity.model;

import net.mcreator.narutoto.entity.Sphere8DummyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Sphere8DummyModel extends GeoModel<Sphere8DummyEntity> {
	@Override
	public ResourceLocation getAnimationResource(Sphere8DummyEntity entity) {
		return new ResourceLocation("narutoto", "animations/npc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Sphere8DummyEntity entity) {
		return new ResourceLocation("narutoto", "geo/npc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Sphere8DummyEntity entity) {
		// Builds narutoto:textures/entities/<name>.png, so a name of "x" resolves to
		// textures/entities/x.png.
		return new ResourceLocation("narutoto", "textures/entities/" + entity.getTexture() + ".png");
	}
}
