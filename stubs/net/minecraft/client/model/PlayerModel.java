// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.PlayerModel: only the members that the mod calls or overrides.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.HumanoidModel<T> {
}
