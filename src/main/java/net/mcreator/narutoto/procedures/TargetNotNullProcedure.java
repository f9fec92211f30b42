/*
 * Reports whether an entity is a mob with a current target; a null entity or a non-mob yields
 * false.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class TargetNotNullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null);
	}
}
