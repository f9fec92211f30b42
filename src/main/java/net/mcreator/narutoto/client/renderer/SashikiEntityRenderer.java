/*
 * Renders SashikiEntityEntity through GeckoLib using an AssetGeoModel named "sashiki_entity" with
 * SashikiEntityEntity::getTexture, and sets f_114477_ to 0.0f without a held-item layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SashikiEntityEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SashikiEntityRenderer extends GeoEntityRenderer<SashikiEntityEntity> {
	public SashikiEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("sashiki_entity", SashikiEntityEntity::getTexture));
		this.f_114477_ = 0.0f;
	}

	/**
	 * The render type is RenderType.m_110473_ of m_5478_(animatable); the texture argument is not
	 * used.
	 */
	@Override
	public RenderType getRenderType(SashikiEntityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
