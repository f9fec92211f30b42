/*
 * Renders CrowEntity with AssetGeoModel on the crow asset and the entity's own texture name, sets
 * f_114477_ to 0.3 and adds no held-item layer.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.CrowEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrowRenderer extends GeoEntityRenderer<CrowEntity> {
	public CrowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("crow", CrowEntity::getTexture));
		this.f_114477_ = 0.3f;
	}

	@Override
	public RenderType getRenderType(CrowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// As in the NPC renderers, the texture argument is unused, and m_5478_ of the entity is
		// passed to RenderType.m_110473_.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
