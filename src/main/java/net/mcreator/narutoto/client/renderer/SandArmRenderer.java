/*
 * Renders SandArmEntity through GeckoLib with a SandArmModel instance, f_114477_ of 0.0f and a
 * render type taken from the entity's texture.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SandArmEntity;
import net.mcreator.narutoto.entity.model.SandArmModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandArmRenderer extends GeoEntityRenderer<SandArmEntity> {
	public SandArmRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SandArmModel());
		this.f_114477_ = 0.0f;
	}

	/**
	 * Ignores the texture argument and wraps m_5478_(animatable) with RenderType.m_110473_.
	 */
	@Override
	public RenderType getRenderType(SandArmEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
