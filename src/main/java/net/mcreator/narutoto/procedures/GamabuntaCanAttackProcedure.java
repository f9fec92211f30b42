/*
 * Returns true when the entity lacks the GENJUTSU effect; a non-living entity also gives true, and
 * null gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GamabuntaCanAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get())
				: false) == false;
	}
}
