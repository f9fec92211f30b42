// Stand-in for Minecraft 1.20.1's net.minecraft.core.Vec3i: only the members that the mod calls or overrides.
package net.minecraft.core;

public class Vec3i {
}
