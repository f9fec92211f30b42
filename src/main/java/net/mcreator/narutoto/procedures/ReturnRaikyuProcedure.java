/*
 * Renders raikyu_cd as whole-number text; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRaikyuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A default PlayerVariables is read when the capability is absent.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).raikyu_cd);
	}
}
