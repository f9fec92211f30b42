// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.npc.Villager: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends net.minecraft.world.entity.npc.AbstractVillager {
	public Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}

	@Override
	public net.minecraft.world.entity.AgeableMob m_142606_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.AgeableMob partner) {
		// Gives no child here; the game's villager returns a new villager.
		return null;
	}
}
