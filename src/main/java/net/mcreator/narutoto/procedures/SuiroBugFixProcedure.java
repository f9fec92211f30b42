/*
 * Writes 0 under the entity's persistent "suiro_wait" key; a null entity is ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class SuiroBugFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("suiro_wait", 0);
	}
}
