/*
 * Renders DoryoDangoEntity through GeckoLib, with DoryoDangoModel as its model and a translucent
 * entity render type used for every frame.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.mcreator.narutoto.entity.model.DoryoDangoModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DoryoDangoRenderer extends GeoEntityRenderer<DoryoDangoEntity> {
	public DoryoDangoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DoryoDangoModel());
		// With the shadow radius at zero, no ground shadow is drawn under the entity.
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(DoryoDangoEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed-in texture is not used; the render type wraps whatever texture this renderer
		// resolves for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
