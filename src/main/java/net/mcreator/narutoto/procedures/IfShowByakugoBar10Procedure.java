/*
 * Returns true only when the byakugo gate holds (if_byakugo above 0, or the chosen jutsu name
 * equals the jutsu.byakugo string) and byakugo_chakra is strictly above 99% of
 * byakugo_chakra_maximum. With a maximum of 1000 the chakra must exceed 990, so exactly 990 gives
 * false. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.byakugo").getString()))
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra > ((entity
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra_maximum * 0.99));
	}
}
