// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Ghast: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Neither flies nor shoots fireballs, unlike the game's ghast.
 */
public class Ghast extends net.minecraft.world.entity.Mob {
	public Ghast(EntityType<? extends Ghast> type, Level level) {
		super(type, level);
	}
}
