/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.eight.gates"
 * component and eight_gates_cd is positive. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowEightGatesCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cooldown of exactly 0 counts as inactive, so the check fails once eight_gates_cd
		// reaches zero.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.eight.gates").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.eight_gates_cd > 0) {
			return true;
		}
		return false;
	}
}
