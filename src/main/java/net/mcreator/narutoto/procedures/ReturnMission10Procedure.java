/*
 * Returns mission2_count as whole-number text followed by "/5", such as "3/5"; a null entity
 * returns an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMission10Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If there is no capability, a new default PlayerVariables is read.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/5";
	}
}
