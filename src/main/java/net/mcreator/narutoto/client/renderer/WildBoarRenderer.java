/*
 * Renders WildBoarEntity with GeckoLib through an AssetGeoModel keyed "wild_boar" and the entity's
 * getTexture; no other renderer here uses that key.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.WildBoarEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WildBoarRenderer extends GeoEntityRenderer<WildBoarEntity> {
	public WildBoarRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("wild_boar", WildBoarEntity::getTexture));
		// f_114477_ is 0.5f, as for the snake renderers, and no held-item layer is added.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The RenderType comes only from m_5478_(animatable); the texture argument is unused.
	 */
	@Override
	public RenderType getRenderType(WildBoarEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
