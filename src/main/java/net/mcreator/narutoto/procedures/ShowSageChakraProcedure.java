/*
 * Builds the sage chakra text as current/max when the entity has sage mode as its chosen jutsu or
 * senin_mode is above 0, and returns an empty string otherwise or for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ShowSageChakraProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(
				(Component.m_237115_("jutsu.sagemode").getString())))
				|| (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).senin_mode) > 0)) {
			// Each value goes through its own DecimalFormat("##"), so fractions are rounded
			// half-even: sage_chakra 12.5 with maximum 50 shows "12/50".
			return (new DecimalFormat("##")
					.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_chakra) + "/"
					+ new DecimalFormat("##")
							.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_chakra_maximum));
		} else {
			return "";
		}
	}
}
