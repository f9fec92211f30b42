/*
 * Formats current and maximum chakra, each rounded half to even with no grouping. For example,
 * 812.6 and 1500 give 813/1500. If the capability is missing, a fresh PlayerVariables supplies
 * both values.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnChakraProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Current and maximum chakra as whole numbers, "current/maximum".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra) + "/" + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra_maximum);
	}
}
