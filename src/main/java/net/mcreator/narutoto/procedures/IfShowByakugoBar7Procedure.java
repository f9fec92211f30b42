/*
 * Returns true when if_byakugo is positive or the chosen jutsu name matches the jutsu.byakugo
 * string, and byakugo_chakra is strictly above 70 percent of byakugo_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// When if_byakugo is positive the || short-circuits and the name is not compared. With a
		// maximum of 200 the threshold is 140, so chakra of 140 fails.
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_chakra > (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()))
										.byakugo_chakra_maximum * 0.7);
	}
}
