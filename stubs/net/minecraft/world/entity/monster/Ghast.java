// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Ghast: only the members that the mod calls or overrides.
package net.minecraft.world.entity.monster;

public class Ghast extends net.minecraft.world.entity.Mob {
}
