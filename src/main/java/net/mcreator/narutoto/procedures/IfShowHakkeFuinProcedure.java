/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.hakke_fuin"
 * component and hakke_fuin_cd is above zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowHakkeFuinProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cooldown of exactly 0 means the jutsu is ready, so the check returns false.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hakke_fuin").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.hakke_fuin_cd > 0) {
			return true;
		}
		return false;
	}
}
