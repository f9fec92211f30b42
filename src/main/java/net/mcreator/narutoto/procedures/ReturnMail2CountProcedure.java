/*
 * Shows mission2_count as a whole number with the fixed suffix "/3", such as "2/3"; a null entity
 * yields an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMail2CountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The suffix is a literal and does not come from any variable.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/3";
	}
}
