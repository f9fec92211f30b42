/*
 * Gives a grounded NPC one leap, guarded by the if_jump tag so repeated calls cannot stack leaps
 * until a delayed task resets it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NPCJumpProcedure {
	/**
	 * A ninja NPC leaps: up and forward along its look direction, once until it lands (if_jump stays 1 for 20).
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_() && entity.getPersistentData().m_128459_("if_jump") == 0) {
			entity.getPersistentData().m_128347_("if_jump", 1);
			// Forward speed is 1.2 times the first and third look components, with 0.8 upward, so
			// an NPC looking steeply up or down gets little forward push.
			entity.m_20334_(entity.m_20154_().f_82479_ * 1.2, 0.8, entity.m_20154_().f_82481_ * 1.2);
			NarutotoMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128347_("if_jump", 0);
			});
		}
	}
}
