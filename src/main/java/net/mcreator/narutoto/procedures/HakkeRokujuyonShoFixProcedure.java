/*
 * Clears an entity's 64_hit and 64_user persistent values by setting both to 0.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class HakkeRokujuyonShoFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("64_hit", 0);
		entity.getPersistentData().m_128347_("64_user", 0);
	}
}
