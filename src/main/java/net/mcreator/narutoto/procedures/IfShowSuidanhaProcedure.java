/*
 * Returns true when the entity's chosen jutsu name equals
 * Component.m_237115_("jutsu.suidanha").getString() and suidanha_cd is strictly positive;
 * otherwise it returns false, as it does for a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSuidanhaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, both checks run on a new PlayerVariables instead of failing.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
				.equals((Component.m_237115_("jutsu.suidanha").getString()))
				&& (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).suidanha_cd > 0))) {
			return true;
		}
		return false;
	}
}
