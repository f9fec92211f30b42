/*
 * Puts a new black receiver item in the main hand, but only when that hand is empty.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pain takes a black receiver in hand (called while the main hand is empty); BlackReceiverShootNPCJutsuProcedure throws it.
 */
public class BlackReceiverSpawnNPCJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An occupied hand is left alone, so a held item is never overwritten and repeated calls
		// add nothing.
		if (entity instanceof LivingEntity _holder && _holder.m_21205_().m_41619_())
			_holder.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(NarutotoModItems.BLACK_RECEIVER_WEAPON.get()));
	}
}
