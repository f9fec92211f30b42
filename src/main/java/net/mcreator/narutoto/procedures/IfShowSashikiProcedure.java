/*
 * Returns true only when the selected jutsu text equals the string of the sashiki key and
 * sashiki_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSashikiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The cooldown is read only after the name matches. Each read does its own capability
		// lookup, falling back to a new default PlayerVariables.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.sashiki").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).sashiki_cd > 0) {
			return true;
		}
		return false;
	}
}
