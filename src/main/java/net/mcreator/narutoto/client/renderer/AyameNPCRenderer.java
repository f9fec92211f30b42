/*
 * Draws AyameNPCEntity with the shared npc geometry and animation from AssetGeoModel, taking the
 * texture name from the entity. It also adds a held-item layer and sets f_114477_ to 0.5.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.AyameNPCEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AyameNPCRenderer extends GeoEntityRenderer<AyameNPCEntity> {
	public AyameNPCRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", AyameNPCEntity::getTexture));
		this.f_114477_ = 0.5f;
		this.addRenderLayer(new HeldItemGeoLayer<>(this));
	}

	@Override
	public RenderType getRenderType(AyameNPCEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture parameter and passes m_5478_ of the entity to RenderType.m_110473_,
		// so the render type follows whatever that method resolves.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
