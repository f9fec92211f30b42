/*
 * Returns true when a living entity's main hand is empty; an entity that is not living is treated
 * as holding the empty stack, so it also gives true, and null gives false.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IfEmptyHandProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True when the main hand holds nothing (the caller checks the off hand itself).
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41619_();
	}
}
