/*
 * Renders Sphere8DummyEntity with GeckoLib. Unlike the other sphere dummy renderers, which build
 * an AssetGeoModel from a key, it uses its own Sphere8DummyModel.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.Sphere8DummyEntity;
import net.mcreator.narutoto.entity.model.Sphere8DummyModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Sphere8DummyRenderer extends GeoEntityRenderer<Sphere8DummyEntity> {
	public Sphere8DummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Sphere8DummyModel());
		// f_114477_ is 0.0f, the same as the other sphere dummies.
		this.f_114477_ = 0.0f;
	}

	/**
	 * The RenderType is built from m_5478_(animatable); the texture argument is never read.
	 */
	@Override
	public RenderType getRenderType(Sphere8DummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
