// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.EntityHitResult: only the members that the mod calls or overrides.
package net.minecraft.world.phys;

public class EntityHitResult extends net.minecraft.world.phys.HitResult {
}
