/*
 * Returns true only for a GoremuEntity whose attack_cd in persistent data is exactly 0 and that
 * lacks GENJUTSU according to m_21023_; null or any other entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.GoremuEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoremuAttackCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GoremuEntity && entity.getPersistentData().m_128459_("attack_cd") == 0 && !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()))));
	}
}
