/*
 * Returns the player's if_show_kumo flag as is, or false for a null entity; a missing capability
 * falls back to a new PlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowKumoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.if_show_kumo);
	}
}
