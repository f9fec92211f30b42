/*
 * Builds an "EXP：" label showing ninja_experience over levelup_need, each rounded to a whole
 * number by "##" (half-even, so 2.5 shows 2); a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnExperienceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "EXP：" + new DecimalFormat("##")
				.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience)
				+ "/" + new DecimalFormat("##")
						.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).levelup_need);
	}
}
