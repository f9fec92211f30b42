/*
 * Renders SasukeCompleteEntityEntity with GeckoLib through an AssetGeoModel named
 * "sasuke_complete_entity" and the entity's getTexture, with f_114477_ at 0.0f.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.SasukeCompleteEntityEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SasukeCompleteEntityRenderer extends GeoEntityRenderer<SasukeCompleteEntityEntity> {
	public SasukeCompleteEntityRenderer(EntityRendererProvider.Context renderManager) {
		// Unlike the "npc" renderers, this model name belongs to this entity alone, and no
		// held-item layer follows.
		super(renderManager, new AssetGeoModel<>("sasuke_complete_entity", SasukeCompleteEntityEntity::getTexture));
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(SasukeCompleteEntityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
