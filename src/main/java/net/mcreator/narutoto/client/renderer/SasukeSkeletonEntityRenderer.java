/*
 * Renders SasukeSkeletonEntityEntity through GeckoLib with an AssetGeoModel named
 * "sasuke_skeleton_entity" and SasukeSkeletonEntityEntity::getTexture, setting f_114477_ to 0.0f.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SasukeSkeletonEntityEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SasukeSkeletonEntityRenderer extends GeoEntityRenderer<SasukeSkeletonEntityEntity> {
	public SasukeSkeletonEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("sasuke_skeleton_entity", SasukeSkeletonEntityEntity::getTexture));
		this.f_114477_ = 0.0f;
	}

	/**
	 * The result depends only on the entity passed in: m_5478_(animatable) is wrapped by
	 * RenderType.m_110473_, and the other arguments are ignored.
	 */
	@Override
	public RenderType getRenderType(SasukeSkeletonEntityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
