// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SlabBlock: only the members that the mod calls or overrides.
package net.minecraft.world.level.block;

public class SlabBlock extends net.minecraft.world.level.block.Block {
}
