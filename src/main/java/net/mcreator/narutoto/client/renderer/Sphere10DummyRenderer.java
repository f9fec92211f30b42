/*
 * Renders Sphere10DummyEntity with GeckoLib through an AssetGeoModel keyed "npc" and the entity's
 * getTexture. No render layer is added, unlike the NPC renderers on the same key.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.Sphere10DummyEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Sphere10DummyRenderer extends GeoEntityRenderer<Sphere10DummyEntity> {
	public Sphere10DummyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AssetGeoModel<>("npc", Sphere10DummyEntity::getTexture));
		// f_114477_ is 0.0f, matching the other sphere dummies rather than the 0.5f of the NPCs.
		this.f_114477_ = 0.0f;
	}

	/**
	 * Builds the RenderType from m_5478_(animatable); the texture argument passed in is not read.
	 */
	@Override
	public RenderType getRenderType(Sphere10DummyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.m_5478_(animatable));
	}
}
