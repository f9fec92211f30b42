/*
 * Returns true when the chosen jutsu is either the "jutsu.fireball" or the "jutsu.endan" entry and
 * fireball_cd is above zero. Otherwise, including for a null entity, it returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowFireballCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both jutsu names share the single fireball_cd counter. For example, choosing endan with
		// fireball_cd at 5 returns true.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.fireball").getString())
				|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.endan").getString())) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.fireball_cd > 0) {
				return true;
			}
		}
		return false;
	}
}
