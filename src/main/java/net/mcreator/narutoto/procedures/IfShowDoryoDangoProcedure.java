/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.doryo.dango"
 * component and doryo_dango_cd is positive. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowDoryoDangoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The match uses String.equals on the component's getString() text, so the stored name
		// must match that text exactly, case included.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.doryo.dango").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.doryo_dango_cd > 0) {
			return true;
		}
		return false;
	}
}
