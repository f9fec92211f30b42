/*
 * Returns true only when the entity's selected jutsu name matches the text for key
 * "jutsu.kaze.no.yaiba" and its kaze_no_yaiba_cd counter is above zero; a null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowKazeNoYaibaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read falls back to a new PlayerVariables if the capability is absent; a counter of
		// 0 or below fails.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(
						(Component.m_237115_("jutsu.kaze.no.yaiba").getString())) && (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.kaze_no_yaiba_cd > 0)))
			return true;
		return false;
	}
}
