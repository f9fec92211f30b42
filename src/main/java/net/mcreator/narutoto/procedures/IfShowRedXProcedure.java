/*
 * Returns true when the entity is living and has any of the mod effects GENJUTSU, GENJUTSU_2 or
 * NO_JUTSU. Null and non-living entities give false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IfShowRedXProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each operand repeats the instanceof test, so a non-living entity fails all three and the
		// method falls through to false.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
				|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()))) {
			return true;
		}
		return false;
	}
}
