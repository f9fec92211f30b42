/*
 * Renders retsudo_tensho_cd as whole-number text, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRetsudoTenshoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A fresh PlayerVariables supplies the value if the capability is missing.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).retsudo_tensho_cd);
	}
}
