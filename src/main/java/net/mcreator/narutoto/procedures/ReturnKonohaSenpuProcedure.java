/*
 * Renders konoha_senpu_cd as whole-number text, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnKonohaSenpuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The two # signs do not cap the integer digits, so 123 prints as "123".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_senpu_cd);
	}
}
