/*
 * Renders SasukeSusanooArrowEntity with GeckoLib through an AssetGeoModel named
 * "sasuke_susanoo_arrow" and the entity's getTexture, with f_114477_ at 0.0f and no held-item
 * layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SasukeSusanooArrowEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SasukeSusanooArrowRenderer extends GeoEntityRenderer<SasukeSusanooArrowEntity> {
	public SasukeSusanooArrowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("sasuke_susanoo_arrow", SasukeSusanooArrowEntity::getTexture));
		this.f_114477_ = 0.0f;
	}

	/**
	 * The texture argument is bypassed; m_5478_(animatable) supplies the location handed to
	 * RenderType.m_110473_ on every call.
	 */
	@Override
	public RenderType getRenderType(SasukeSusanooArrowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
