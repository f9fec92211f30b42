/*
 * Returns true when the entity's player variables show Byakugo active (if_byakugo above zero) or
 * chosen as the current jutsu, and byakugo_chakra is strictly above 40 percent of
 * byakugo_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The comparison is strict: with a maximum of 100 the threshold is 40, so a chakra of 40
		// returns false and 41 returns true.
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_chakra > (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()))
										.byakugo_chakra_maximum * 0.4);
	}
}
