// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor: only the members that the mod calls or overrides.
package net.minecraft.world.level;

public interface LevelAccessor extends net.minecraft.world.level.LevelReader {
}
