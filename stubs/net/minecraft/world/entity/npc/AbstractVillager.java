// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.npc.AbstractVillager: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Has no trade offers, unlike the game's AbstractVillager.
 */
public abstract class AbstractVillager extends net.minecraft.world.entity.AgeableMob {
	protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
		super(type, level);
	}
}
