/*
 * Renders MissingNinWildEntity with GeckoLib, using the same "npc" AssetGeoModel setup as
 * MissingNinRenderer with MissingNinWildEntity::getTexture, f_114477_ of 0.5f and a held-item
 * layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MissingNinWildRenderer extends GeoEntityRenderer<MissingNinWildEntity> {
	public MissingNinWildRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", MissingNinWildEntity::getTexture));
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	/**
	 * bufferSource and partialTick are not consulted; the render type depends only on what m_5478_
	 * returns for the entity.
	 */
	@Override
	public RenderType getRenderType(MissingNinWildEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
