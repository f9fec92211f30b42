/*
 * Returns false for a null entity or for a Mob whose m_5448_() result is a TailbeastBombEntity,
 * and true for anything else.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.TailbeastBombEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class DoNotAttackBombProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) instanceof TailbeastBombEntity) {
			return false;
		}
		return true;
	}
}
