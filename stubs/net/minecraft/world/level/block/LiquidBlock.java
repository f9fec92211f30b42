// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.LiquidBlock: only the members that the mod calls or overrides.
package net.minecraft.world.level.block;

public class LiquidBlock extends net.minecraft.world.level.block.Block {
}
