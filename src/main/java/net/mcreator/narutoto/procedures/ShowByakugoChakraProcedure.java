/*
 * Builds the byakugo chakra text as current/max when the entity has byakugo as its chosen jutsu or
 * if_byakugo is above 0, and returns an empty string otherwise or for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ShowByakugoChakraProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(
				(Component.m_237115_("jutsu.byakugo").getString())))
				|| (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo) > 0)) {
			// DecimalFormat("##") drops the fraction with half-even rounding, so 37.6 of 100 gives
			// "38/100" and 44.5 gives "44".
			return (new DecimalFormat("##")
					.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra)
					+ "/" + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra_maximum));
		} else {
			return "";
		}
	}
}
