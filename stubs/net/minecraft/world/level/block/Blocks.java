// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: only the members that the mod calls or overrides.
package net.minecraft.world.level.block;

public class Blocks {
}
