/*
 * Renders FireballEntity through GeckoLib, with FireballModel as its model and a translucent
 * entity render type for every frame.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.FireballEntity;
import net.mcreator.narutoto.entity.model.FireballModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FireballRenderer extends GeoEntityRenderer<FireballEntity> {
	public FireballRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FireballModel());
		// Zero shadow radius, so nothing darkens the ground below the entity.
		this.f_114477_ = 0.0f;
	}

	@Override
	public RenderType getRenderType(FireballEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the given texture and builds the translucent render type from the texture this
		// renderer resolves for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
