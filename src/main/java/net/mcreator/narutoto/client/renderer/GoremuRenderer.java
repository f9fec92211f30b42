/*
 * Renders GoremuEntity through GeckoLib with an AssetGeoModel under the "goremu" key, taking the
 * texture from each entity's getTexture and drawing it translucent.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.GoremuEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoremuRenderer extends GeoEntityRenderer<GoremuEntity> {
	public GoremuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("goremu", GoremuEntity::getTexture));
		// A shadow radius of 1.0 gives a ground shadow larger than the NPCs' 0.5.
		this.f_114477_ = 1.0f;
	}

	@Override
	public RenderType getRenderType(GoremuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the entity's resolved texture for the translucent render type, not the texture
		// parameter.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
