/*
 * Resets the entity's persistent-data entries amaterasu_wait, kagutsuchi_wait and
 * amaterasu_hurt_cd to 0; a null entity is ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class WaitBugFixProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("amaterasu_wait", 0);
		entity.getPersistentData().m_128347_("kagutsuchi_wait", 0);
		entity.getPersistentData().m_128347_("amaterasu_hurt_cd", 0);
	}
}
