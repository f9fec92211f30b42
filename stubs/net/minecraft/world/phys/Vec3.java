// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.Vec3: only the members that the mod calls or overrides.
package net.minecraft.world.phys;

public class Vec3 {
}
