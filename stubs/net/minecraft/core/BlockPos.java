// Stand-in for Minecraft 1.20.1's net.minecraft.core.BlockPos: only the members that the mod calls or overrides.
package net.minecraft.core;

public class BlockPos extends net.minecraft.core.Vec3i {
}
