/*
 * Sets susanoo_cd in the entity's persistent data back to 0; a null entity is ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class SusanooResetPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("susanoo_cd", 0);
	}
}
