/*
 * Renders UchihaNPC3Entity with GeckoLib through an AssetGeoModel keyed "npc" and the entity's
 * getTexture, with an added layer for held items.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UchihaNPC3Renderer extends GeoEntityRenderer<UchihaNPC3Entity> {
	public UchihaNPC3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", UchihaNPC3Entity::getTexture));
		// f_114477_ is 0.5f for NPCs; the dummy renderers on the same key set 0.0f.
		this.f_114477_ = 0.5f;
		// Adds a HeldItemGeoLayer bound to this renderer, which the dummy renderers using the
		// "npc" key do not register.
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	/**
	 * Only m_5478_(animatable) feeds the RenderType; the texture parameter is not read.
	 */
	@Override
	public RenderType getRenderType(UchihaNPC3Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
