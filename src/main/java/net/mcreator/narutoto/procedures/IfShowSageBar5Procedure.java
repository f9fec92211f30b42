/*
 * Returns true when senin_mode is positive or the selected jutsu matches the sagemode key, and
 * sage_chakra is strictly above half of sage_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSageBar5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, a maximum of 100 gives a threshold of exactly 50, so chakra 50 fails and 51
		// passes. The mode test is grouped in parentheses so that the chakra check applies to both
		// of its branches.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).senin_mode > 0
				|| entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.sagemode").getString()))
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra > (entity
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra_maximum) * 0.5;
	}
}
