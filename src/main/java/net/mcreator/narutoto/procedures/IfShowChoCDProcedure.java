/*
 * Returns true only when the chosen jutsu name matches the string from the jutsu.sage.choodama key
 * and cho_odama_cd is above zero; a null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowChoCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the name does not match, && short-circuits and cho_odama_cd is never read. A cooldown
		// of 0 returns false.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.choodama").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.cho_odama_cd > 0) {
			return true;
		}
		return false;
	}
}
