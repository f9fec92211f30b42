/*
 * Renders mizuranpa_cd as whole-number text, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMizuranpaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No fraction digits are kept, and 4.5 rounds half-even to "4".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mizuranpa_cd);
	}
}
