/*
 * When the entity's senin_mode value is 1, this waits one server tick and then calls
 * SageModeJutsuProcedure, unless the head slot holds the sage eye helmet.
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

public class ClearSageEyeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is judged by a freshly built PlayerVariables instead.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).senin_mode == 1) {
			// The helmet check runs one tick later, so it sees the head slot as it stands then,
			// not at call time.
			NarutotoMod.queueServerWork(1, () -> {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != NarutotoModItems.SAGE_EYE_HELMET.get()) {
					SageModeJutsuProcedure.execute(world, x, y, z, entity);
				}
			});
		}
	}
}
