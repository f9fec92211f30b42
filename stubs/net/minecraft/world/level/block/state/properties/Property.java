// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.Property: only the members that the mod calls or overrides.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends java.lang.Comparable<T>> {
}
