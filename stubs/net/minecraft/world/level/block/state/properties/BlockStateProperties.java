// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.BlockStateProperties: only the members that the mod calls or overrides.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
