/*
 * Returns the player's ura_renge_cd variable as whole-number text, or an empty string when the
 * entity is null.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnUraRengeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A value like 3.49 rounds down and shows "3".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ura_renge_cd);
	}
}
