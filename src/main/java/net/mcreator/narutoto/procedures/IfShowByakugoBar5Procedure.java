/*
 * Returns true when if_byakugo is positive or the chosen jutsu name equals the string from the
 * jutsu.byakugo key, and byakugo_chakra is above half of byakugo_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The OR is parenthesised so the chakra test guards both cases; with a maximum of 80 the
		// threshold is 40, and only chakra above 40 passes.
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_chakra > (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()))
										.byakugo_chakra_maximum * 0.5);
	}
}
