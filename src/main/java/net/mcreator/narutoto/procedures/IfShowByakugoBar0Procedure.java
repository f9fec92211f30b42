/*
 * Returns true when the chosen jutsu name equals the string from
 * Component.m_237115_("jutsu.byakugo") or if_byakugo is above 0. A null entity gives false, and a
 * missing capability is read as a fresh PlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowByakugoBar0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
				.equals(Component.m_237115_("jutsu.byakugo").getString())
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo > 0);
	}
}
