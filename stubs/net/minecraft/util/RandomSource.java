// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource: only the members that the mod calls or overrides.
package net.minecraft.util;

public interface RandomSource {
}
