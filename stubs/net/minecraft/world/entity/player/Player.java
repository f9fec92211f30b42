// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: only the members that the mod calls or overrides.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
}
