/*
 * Renders SasukePerfectEntity through GeckoLib with an AssetGeoModel named "sasuke_perfect" and
 * SasukePerfectEntity::getTexture, setting f_114477_ to 0.0f.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SasukePerfectRenderer extends GeoEntityRenderer<SasukePerfectEntity> {
	public SasukePerfectRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("sasuke_perfect", SasukePerfectEntity::getTexture));
		this.f_114477_ = 0.0f;
	}

	/**
	 * bufferSource, partialTick and the texture argument are unused; m_5478_(animatable) alone
	 * decides the RenderType.m_110473_ result.
	 */
	@Override
	public RenderType getRenderType(SasukePerfectEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
