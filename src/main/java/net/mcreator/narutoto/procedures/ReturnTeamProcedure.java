/*
 * Returns the player's team variable exactly as stored, with no label, prefix or formatting; a
 * null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTeamProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team;
	}
}
