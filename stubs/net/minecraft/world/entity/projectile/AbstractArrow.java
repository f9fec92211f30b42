// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow: only the members that the mod calls or overrides.
package net.minecraft.world.entity.projectile;

public abstract class AbstractArrow extends net.minecraft.world.entity.projectile.Projectile {
}
