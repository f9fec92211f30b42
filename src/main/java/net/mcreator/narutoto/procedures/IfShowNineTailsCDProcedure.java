/*
 * Returns true only when the chosen jutsu name matches the string of Component.m_237115_ for one
 * of "jutsu.tails_cloak", "jutsu.tails_half" or "jutsu.tails_nine", and ninetails_cd is above
 * zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowNineTailsCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && binds tighter than ||, the three name mismatches form one group, and either
		// that group or a non-positive cooldown leads to false. For example, the
		// "jutsu.tails_half" name with ninetails_cd 0 fails only the last test and returns false.
		if (!(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_cloak").getString()))
				&& !(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_half").getString()))
				&& !(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_nine").getString()))
				|| !(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_cd) > 0)) {
			return false;
		}
		return true;
	}
}
