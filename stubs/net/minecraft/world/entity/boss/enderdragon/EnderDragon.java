// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.boss.enderdragon.EnderDragon: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Has no body parts or flight phases, unlike the game's dragon.
 */
public class EnderDragon extends net.minecraft.world.entity.Mob {
	public EnderDragon(EntityType<? extends EnderDragon> type, Level level) {
		super(type, level);
	}
}
