/*
 * Reports whether an entity may attack: true only when its persistent "raiju_npc" number equals 1,
 * and false for null.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;

public class RaijuTsuigaCanAttackProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double r = 0;
		return entity.getPersistentData().m_128459_("raiju_npc") == 1;
	}
}
