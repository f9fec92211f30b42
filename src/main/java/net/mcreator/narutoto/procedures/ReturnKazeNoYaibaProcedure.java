/*
 * Renders kaze_no_yaiba_cd as whole-number text; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnKazeNoYaibaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half-even rounding means 7.5 becomes "8" and 6.5 becomes "6".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kaze_no_yaiba_cd);
	}
}
