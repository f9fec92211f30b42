/*
 * Returns mission2_count as whole-number text with "/5" appended; a null entity yields an empty
 * string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMission3CountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half-even rounding is applied first, so 2.5 shows as "2/5".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/5";
	}
}
