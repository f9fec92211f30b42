/*
 * Renders IrukaNPCEntity through GeckoLib with the "npc" AssetGeoModel, so each entity's
 * getTexture picks its texture, and adds a layer for held items.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IrukaNPCRenderer extends GeoEntityRenderer<IrukaNPCEntity> {
	public IrukaNPCRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", IrukaNPCEntity::getTexture));
		// Shadow radius 0.5, sized for a humanoid body.
		this.f_114477_ = 0.5f;
		// Held items are drawn at the itemMainHand and itemOffHand bones by this layer.
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	@Override
	public RenderType getRenderType(IrukaNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored; the translucent render type wraps the texture resolved
		// for this entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
