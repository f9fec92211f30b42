/*
 * Draws ChoOdamaRasenganEntity through ChoOdamaRasenganModel, with f_114477_ set to 0.0 and no
 * held-item or other render layers.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.ChoOdamaRasenganEntity;
import net.mcreator.narutoto.entity.model.ChoOdamaRasenganModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChoOdamaRasenganRenderer extends GeoEntityRenderer<ChoOdamaRasenganEntity> {
	public ChoOdamaRasenganRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChoOdamaRasenganModel());
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(ChoOdamaRasenganEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// This leaves the texture parameter unused and passes m_5478_ of the entity to
		// RenderType.m_110473_ to obtain the render type.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
