/*
 * Renders Sphere6DummyEntity with GeckoLib through an AssetGeoModel keyed "npc" and the entity's
 * getTexture. Its setup matches Sphere6DummyNoSoundRenderer, with no held-item layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.Sphere6DummyEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Sphere6DummyRenderer extends GeoEntityRenderer<Sphere6DummyEntity> {
	public Sphere6DummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", Sphere6DummyEntity::getTexture));
		// f_114477_ is 0.0f, as in the NoSound variant.
		this.f_114477_ = 0.0f;
	}

	/**
	 * Builds the RenderType from m_5478_(animatable) and ignores the texture argument passed in.
	 */
	@Override
	public RenderType getRenderType(Sphere6DummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
