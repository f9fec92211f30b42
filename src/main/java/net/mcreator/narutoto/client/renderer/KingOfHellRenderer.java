/*
 * Renders KingOfHellEntity through GeckoLib, with KingOfHellModel as its model and a translucent
 * entity render type for every frame.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.KingOfHellEntity;
import net.mcreator.narutoto.entity.model.KingOfHellModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KingOfHellRenderer extends GeoEntityRenderer<KingOfHellEntity> {
	public KingOfHellRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KingOfHellModel());
		// Unlike most model-class renderers here, which use zero, this one casts a 0.5 ground
		// shadow.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(KingOfHellEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the render type wraps this renderer's own texture
		// lookup for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
