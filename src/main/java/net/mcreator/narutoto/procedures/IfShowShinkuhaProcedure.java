/*
 * Returns true only when the selected jutsu text equals the string of the shinkuha key and
 * shinkuha_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowShinkuhaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cooldown of zero or below gives false even when the name matches. Each lookup uses a
		// new default PlayerVariables if the capability is absent.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.shinkuha").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).shinkuha_cd > 0) {
			return true;
		}
		return false;
	}
}
