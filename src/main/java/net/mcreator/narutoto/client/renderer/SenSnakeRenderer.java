/*
 * Renders SenSnakeEntity with GeckoLib, pairing it with an AssetGeoModel keyed "snake" and the
 * entity's getTexture, just as SnakeRenderer does.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SenSnakeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SenSnakeRenderer extends GeoEntityRenderer<SenSnakeEntity> {
	public SenSnakeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("snake", SenSnakeEntity::getTexture));
		// f_114477_ is 0.5f, the same value SnakeRenderer sets.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture, bufferSource and partialTick arguments are not read; the RenderType comes only
	 * from m_5478_(animatable) passed to RenderType.m_110473_.
	 */
	@Override
	public RenderType getRenderType(SenSnakeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
