// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.WorldGenLevel.
package net.minecraft.world.level;

/**
 * It declares nothing here, unlike Minecraft's, which adds getSeed.
 */
public interface WorldGenLevel extends ServerLevelAccessor {
}
