/*
 * Returns the player's shinkuha_cd variable as rounded whole-number text, or an empty string when
 * no entity is passed.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnShinkuhaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" has no grouping, so 12345.0 shows "12345" with no separators.
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).shinkuha_cd);
	}
}
