/*
 * Returns true only when the entity is a LivingEntity whose m_21205_ stack holds the CHIDORI item;
 * a null entity returns false, and a non-living entity is checked against the ItemStack.f_41583_
 * fallback.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IfChidoriIsHoldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.CHIDORI.get();
	}
}
