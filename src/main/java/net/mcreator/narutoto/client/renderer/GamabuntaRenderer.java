/*
 * Renders GamabuntaEntity through GeckoLib with an AssetGeoModel under the "gamabunta" key, taking
 * the texture from each entity's getTexture, and draws it translucent.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.GamabuntaEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GamabuntaRenderer extends GeoEntityRenderer<GamabuntaEntity> {
	public GamabuntaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("gamabunta", GamabuntaEntity::getTexture));
		// A shadow radius of 2.0, the largest among these renderers, matches a large body.
		this.f_114477_ = 2.0f;
	}

	@Override
	public RenderType getRenderType(GamabuntaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the render type wraps the texture resolved for the
		// entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
