/*
 * Renders UchihaNPC1Entity with GeckoLib through an AssetGeoModel keyed "npc" and the entity's
 * getTexture, with an added layer for held items.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UchihaNPC1Renderer extends GeoEntityRenderer<UchihaNPC1Entity> {
	public UchihaNPC1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", UchihaNPC1Entity::getTexture));
		// f_114477_ is 0.5f, the NPC value; dummies on the same key use 0.0f.
		this.f_114477_ = 0.5f;
		// Adds a HeldItemGeoLayer bound to this renderer, absent from the dummy renderers that
		// share the "npc" key.
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	/**
	 * Builds the RenderType from m_5478_(animatable), so the texture parameter passed in goes
	 * unused.
	 */
	@Override
	public RenderType getRenderType(UchihaNPC1Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
