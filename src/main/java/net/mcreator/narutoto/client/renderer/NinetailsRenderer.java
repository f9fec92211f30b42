/*
 * Renders NinetailsEntity with GeckoLib using a NinetailsModel instance rather than an
 * AssetGeoModel, sets f_114477_ to 1.0f and derives the render type from the entity's texture.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.NinetailsEntity;
import net.mcreator.narutoto.entity.model.NinetailsModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NinetailsRenderer extends GeoEntityRenderer<NinetailsEntity> {
	public NinetailsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NinetailsModel());
		this.f_114477_ = 1.0f;
	}

	/**
	 * The texture argument goes unused; m_5478_(animatable) is passed to RenderType.m_110473_
	 * instead.
	 */
	@Override
	public RenderType getRenderType(NinetailsEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
