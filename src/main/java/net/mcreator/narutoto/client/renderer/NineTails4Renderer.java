/*
 * Renders NineTails4Entity through GeckoLib with an AssetGeoModel named "nine_tails_4" and the
 * entity's getTexture, f_114477_ at 1.0f and no held-item layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.NineTails4Entity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NineTails4Renderer extends GeoEntityRenderer<NineTails4Entity> {
	public NineTails4Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("nine_tails_4", NineTails4Entity::getTexture));
		// 1.0f is the largest value set in this package, shared only with NinetailsRenderer; the
		// others use 0.0f or 0.5f.
		this.f_114477_ = 1.0f;
	}

	@Override
	public RenderType getRenderType(NineTails4Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
