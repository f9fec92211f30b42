/*
 * Returns true only when the chosen jutsu name matches the string from the jutsu.daiendan key and
 * daiendan_cd is positive; otherwise, or for a null entity, false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowDaiendanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both conditions must hold: a matching name with daiendan_cd of 0 returns false, and a
		// positive cooldown without a matching name also returns false.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.daiendan").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.daiendan_cd > 0) {
			return true;
		}
		return false;
	}
}
