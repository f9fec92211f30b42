// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.HumanoidModel: only the members that the mod calls or overrides.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.EntityModel<T> {
}
