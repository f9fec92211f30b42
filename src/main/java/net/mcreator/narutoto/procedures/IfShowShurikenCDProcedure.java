/*
 * Decides whether the shuriken cooldown should show. It returns true only when the entity's chosen
 * jutsu name matches the string for either the rasenshuriken key or the sage rasenshuriken key,
 * and rasenshuriken_cd is above zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowShurikenCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read fetches the capability again, and falls back to a new PlayerVariables if the
		// entity lacks it. A cooldown of 0 with a matching name still returns false.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.rasenshuriken").getString()))
				|| ((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
								.equals((Component.m_237115_("jutsu.sage.rasenshuriken").getString())))
				&& (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).rasenshuriken_cd > 0)) {
			return true;
		}
		return false;
	}
}
