/*
 * Gives the player's shichuro_cd variable as text rounded to a whole number, or an empty string
 * when the entity is null.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnShichuroProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A negative value keeps its minus sign, so -1.2 shows "-1".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).shichuro_cd);
	}
}
