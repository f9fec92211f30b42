/*
 * Renders raiju_tsuiga_cd as whole-number text, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRaijuTsuigaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Values round half-even, so 5.5 gives "6".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).raiju_tsuiga_cd);
	}
}
