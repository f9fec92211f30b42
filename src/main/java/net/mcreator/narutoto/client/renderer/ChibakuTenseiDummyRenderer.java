/*
 * Pairs ChibakuTenseiDummyEntity with ChibakuTenseiDummyModel, sets f_114477_ to 0.0 and registers
 * no extra layers, so only the model itself is drawn.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.ChibakuTenseiDummyEntity;
import net.mcreator.narutoto.entity.model.ChibakuTenseiDummyModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChibakuTenseiDummyRenderer extends GeoEntityRenderer<ChibakuTenseiDummyEntity> {
	public ChibakuTenseiDummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChibakuTenseiDummyModel());
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(ChibakuTenseiDummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses m_5478_ of the entity rather than the texture parameter when it asks
		// RenderType.m_110473_ for the render type, as every renderer in this package does.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
