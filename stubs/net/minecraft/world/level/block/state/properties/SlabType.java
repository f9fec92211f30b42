// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.SlabType.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
