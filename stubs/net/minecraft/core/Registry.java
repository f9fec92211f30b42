// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: only the members that the mod calls or overrides.
package net.minecraft.core;

public interface Registry<T> extends java.lang.Iterable<T> {
}
