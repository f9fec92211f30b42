/*
 * Returns the player's sekizo_count variable as whole-number text, or an empty string for a null
 * entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSekizoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If the entity has no player-variables capability, the count comes from a freshly built
		// default PlayerVariables.
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sekizo_count);
	}
}
