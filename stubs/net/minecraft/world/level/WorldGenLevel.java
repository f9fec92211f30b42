// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.WorldGenLevel: only the members that the mod calls or overrides.
package net.minecraft.world.level;

public interface WorldGenLevel extends net.minecraft.world.level.LevelAccessor {
}
