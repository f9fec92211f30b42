/*
 * Sets the entity's persistent susanoo_particle value to 0; null entities are ignored.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class SusanooBugFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("susanoo_particle", 0);
	}
}
