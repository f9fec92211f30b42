/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.hakke_kusho"
 * component and hakke_kusho_cd is positive. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowHakkeKushoCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match uses String.equals on the component's getString() text, so the stored name
		// must match it exactly.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hakke_kusho").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.hakke_kusho_cd > 0) {
			return true;
		}
		return false;
	}
}
