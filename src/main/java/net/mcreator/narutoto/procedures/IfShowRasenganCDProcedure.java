/*
 * Returns true only when the chosen jutsu name matches the string of Component.m_237115_ for
 * "jutsu.rasengan" or "jutsu.sage.rasengan", and rasengan_cd is above zero. A null entity gives
 * false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowRasenganCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && binds tighter than ||, the two name mismatches form one group. For example,
		// the "jutsu.sage.rasengan" name with rasengan_cd 3 passes both tests and returns true,
		// while the same name with rasengan_cd 0 returns false.
		if (!(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.rasengan").getString()))
				&& !(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.sage.rasengan").getString()))
				|| !(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_cd) > 0)) {
			return false;
		}
		return true;
	}
}
