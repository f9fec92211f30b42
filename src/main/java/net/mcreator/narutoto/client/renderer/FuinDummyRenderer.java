/*
 * Renders FuinDummyEntity through GeckoLib, using FuinDummyModel as its model and a translucent
 * entity render type for every frame.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.FuinDummyEntity;
import net.mcreator.narutoto.entity.model.FuinDummyModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FuinDummyRenderer extends GeoEntityRenderer<FuinDummyEntity> {
	public FuinDummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FuinDummyModel());
		// A shadow radius of zero keeps any ground shadow from being drawn.
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(FuinDummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is skipped; the render type instead wraps this renderer's own
		// texture lookup for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
