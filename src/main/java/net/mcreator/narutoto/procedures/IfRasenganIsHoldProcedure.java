/*
 * Returns true when a living entity's m_21205_ stack holds any of RASENGAN_ITEM, BIG_RASENGAN_ITEM
 * or RASENSHURIKEN_ITEM, and the || chain stops at the first match. A null entity returns false,
 * and a non-living entity is checked against the ItemStack.f_41583_ fallback.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IfRasenganIsHoldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.RASENGAN_ITEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.BIG_RASENGAN_ITEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.RASENSHURIKEN_ITEM.get();
	}
}
