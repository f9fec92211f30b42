/*
 * Renders GoryukaUPEntity through GeckoLib, using GoryukaUPModel as its model and drawing every
 * frame with a translucent entity render type.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.GoryukaUPEntity;
import net.mcreator.narutoto.entity.model.GoryukaUPModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoryukaUPRenderer extends GeoEntityRenderer<GoryukaUPEntity> {
	public GoryukaUPRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GoryukaUPModel());
		// Shadow radius zero, so no ground shadow is drawn below this entity.
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(GoryukaUPEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument goes unused; the translucent render type wraps this renderer's own
		// texture lookup.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
