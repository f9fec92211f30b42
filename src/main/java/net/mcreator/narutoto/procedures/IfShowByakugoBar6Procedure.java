/*
 * Returns true when Byakugo is active or is the chosen jutsu, and byakugo_chakra is strictly above
 * 60 percent of byakugo_chakra_maximum; a null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each getCapability call falls back to a new PlayerVariables when the capability is
		// absent, so the fields then come from that fresh object. With a maximum of 100, chakra
		// must exceed 60.
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_chakra > (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()))
										.byakugo_chakra_maximum * 0.6);
	}
}
