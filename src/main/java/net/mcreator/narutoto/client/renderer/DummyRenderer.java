/*
 * Draws DummyEntity with the vanilla humanoid model, baked from a built-in model layer, and one
 * fixed texture, with a shadow radius of 0.5.
 */
package net.mcreator.narutoto.client.renderer;

import net.mcreator.narutoto.entity.DummyEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DummyRenderer extends HumanoidMobRenderer<DummyEntity, HumanoidModel<DummyEntity>> {
	public DummyRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Every dummy gets the same texture path, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(DummyEntity entity) {
		return new ResourceLocation("narutoto:textures/entities/dummy.png");
	}
}
