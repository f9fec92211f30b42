/*
 * Renders Sphere6DummyNoSoundEntity with GeckoLib through an AssetGeoModel keyed "npc" and the
 * entity's getTexture. Its setup is identical to Sphere6DummyRenderer, and no held-item layer is
 * added.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.Sphere6DummyNoSoundEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Sphere6DummyNoSoundRenderer extends GeoEntityRenderer<Sphere6DummyNoSoundEntity> {
	public Sphere6DummyNoSoundRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", Sphere6DummyNoSoundEntity::getTexture));
		// f_114477_ is 0.0f, the same as Sphere6DummyRenderer.
		this.f_114477_ = 0.0f;
	}

	/**
	 * The RenderType comes from m_5478_(animatable) alone; the texture parameter is not used.
	 */
	@Override
	public RenderType getRenderType(Sphere6DummyNoSoundEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
