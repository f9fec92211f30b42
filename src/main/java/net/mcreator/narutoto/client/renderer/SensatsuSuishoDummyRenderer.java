/*
 * Renders SensatsuSuishoDummyEntity with GeckoLib through an AssetGeoModel keyed "npc" and the
 * entity's getTexture. Unlike the NPC renderers that share that key, it adds no held-item layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SensatsuSuishoDummyEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SensatsuSuishoDummyRenderer extends GeoEntityRenderer<SensatsuSuishoDummyEntity> {
	public SensatsuSuishoDummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", SensatsuSuishoDummyEntity::getTexture));
		// f_114477_ is 0.0f, whereas the NPC renderers using the same key set 0.5f.
		this.f_114477_ = 0.0f;
	}

	/**
	 * The RenderType is derived from m_5478_(animatable); the texture argument is unused.
	 */
	@Override
	public RenderType getRenderType(SensatsuSuishoDummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
