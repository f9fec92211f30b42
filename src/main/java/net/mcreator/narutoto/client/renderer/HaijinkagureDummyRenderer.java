/*
 * Renders HaijinkagureDummyEntity through GeckoLib, with HaijinkagureDummyModel as its model and a
 * translucent entity render type used for every frame.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.HaijinkagureDummyEntity;
import net.mcreator.narutoto.entity.model.HaijinkagureDummyModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HaijinkagureDummyRenderer extends GeoEntityRenderer<HaijinkagureDummyEntity> {
	public HaijinkagureDummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HaijinkagureDummyModel());
		// Setting the shadow radius to zero leaves no ground shadow under the entity.
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(HaijinkagureDummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the supplied texture and builds the render type from the texture this renderer
		// resolves for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
