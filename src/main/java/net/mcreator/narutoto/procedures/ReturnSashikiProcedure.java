/*
 * Turns the player's sashiki_cd variable into whole-number text; a null entity gives an empty
 * string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSashikiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Pattern "##" drops decimals, rounding half to even: 2.5 gives "2", 3.5 gives "4".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sashiki_cd);
	}
}
