/*
 * Returns true when Byakugo is active or chosen and byakugo_chakra is strictly above 80 percent of
 * byakugo_chakra_maximum; a null entity gives false before any capability lookup.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 50 the threshold is 40, so chakra must exceed 40. A maximum of zero
		// makes the threshold 0, so any positive chakra passes.
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_chakra > (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()))
										.byakugo_chakra_maximum * 0.8);
	}
}
