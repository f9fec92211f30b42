// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.MobRenderer: only the members that the mod calls or overrides.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>> extends net.minecraft.client.renderer.entity.LivingEntityRenderer<T, M> {
}
