// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Monster: only the members that the mod calls or overrides.
package net.minecraft.world.entity.monster;

public abstract class Monster extends net.minecraft.world.entity.PathfinderMob {
}
