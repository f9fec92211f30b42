/*
 * Renders NineTailsHandsEntity through GeckoLib with an AssetGeoModel named "nine_tails_hands" and
 * NineTailsHandsEntity::getTexture, with f_114477_ at 0.0f.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.NineTailsHandsEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NineTailsHandsRenderer extends GeoEntityRenderer<NineTailsHandsEntity> {
	public NineTailsHandsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("nine_tails_hands", NineTailsHandsEntity::getTexture));
		// 0.0f here, whereas NineTails4Renderer and NinetailsRenderer set 1.0f; the render type
		// still comes from m_5478_(animatable).
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(NineTailsHandsEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
