/*
 * Returns mission2_count as whole-number text followed by "/3", or an empty string for a null
 * entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMission2CountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The count is not clamped, so 4 would read "4/3".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/3";
	}
}
