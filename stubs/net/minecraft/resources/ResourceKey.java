// Stand-in for Minecraft 1.20.1's net.minecraft.resources.ResourceKey: only the members that the mod calls or overrides.
package net.minecraft.resources;

public class ResourceKey<T> {
}
