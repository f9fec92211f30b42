// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.PathfinderMob: a mob that walks to places.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Adds nothing to Mob, unlike Minecraft, which adds walk-target scoring and leash pulling.
 */
public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
