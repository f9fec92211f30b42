// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.MobCategory: only the members that the mod calls or overrides.
package net.minecraft.world.entity;

public enum MobCategory {
	;
}
