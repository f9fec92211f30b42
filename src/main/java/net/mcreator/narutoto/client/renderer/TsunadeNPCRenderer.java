/*
 * Renders TsunadeNPCEntity with GeckoLib through an AssetGeoModel keyed "npc" and the entity's
 * getTexture, with an added layer for held items.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TsunadeNPCRenderer extends GeoEntityRenderer<TsunadeNPCEntity> {
	public TsunadeNPCRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", TsunadeNPCEntity::getTexture));
		// f_114477_ is 0.5f, matching the other NPC renderers; the dummies use 0.0f.
		this.f_114477_ = 0.5f;
		// Registers a HeldItemGeoLayer around this renderer; the dummy renderers sharing the "npc"
		// key skip this step.
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	/**
	 * Only m_5478_(animatable) decides the RenderType; the texture argument is not read.
	 */
	@Override
	public RenderType getRenderType(TsunadeNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
