// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.HumanoidMobRenderer: a mob renderer with a humanoid model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {
	public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		// No head, elytra or held-item layers are added, unlike Minecraft.
		super(context, model, shadowRadius);
	}
}
