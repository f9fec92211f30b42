/*
 * When if_sharigan is 1, 2 or 3, this waits one server tick and then calls
 * OpenSharinganPProcedure, unless the head slot holds one of three helmets: double, Mangekyo
 * Sasuke or Eternal Mangekyo Sasuke.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ClearSharinganProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The capability is fetched anew for each comparison, and any other value, such as 0,
		// leaves the entity untouched.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 1
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 2
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 3) {
			NarutotoMod.queueServerWork(1, () -> {
				// Each comparison reads the head slot again, and a non-living entity is compared
				// using ItemStack.f_41583_ instead.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != NarutotoModItems.DOUBLE_SHARINGAN_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != NarutotoModItems.MANGEKYO_SHARINGAN_SASUKE_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != NarutotoModItems.ETERNAL_MANGEKYO_SHARINGAN_SASUKE_HELMET.get()) {
					// Reached only when the head item differs from all three helmets.
					OpenSharinganPProcedure.execute(entity);
				}
			});
		}
	}
}
