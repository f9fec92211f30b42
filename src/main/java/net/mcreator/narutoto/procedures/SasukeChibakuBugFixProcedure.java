/*
 * Resets eight Chibaku-related keys in the entity's persistent data to 0, clearing any partial
 * state left by an interrupted move; a null entity is ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class SasukeChibakuBugFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("sasuke_chibaku_end", 0);
		entity.getPersistentData().m_128347_("chibaku_stop_suck", 0);
		entity.getPersistentData().m_128347_("chibaku_damage", 0);
		entity.getPersistentData().m_128347_("can_suck", 0);
		entity.getPersistentData().m_128347_("chibaku_suck", 0);
		entity.getPersistentData().m_128347_("sasuke_chibaku_hit", 0);
		entity.getPersistentData().m_128347_("break_susanoo_cd", 0);
		entity.getPersistentData().m_128347_("break_cd", 0);
	}
}
