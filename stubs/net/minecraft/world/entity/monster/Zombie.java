// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie: only the members that the mod calls or overrides.
package net.minecraft.world.entity.monster;

public class Zombie extends net.minecraft.world.entity.monster.Monster {
}
