/*
 * Returns true when senin_mode is positive or the selected jutsu matches the sagemode key, and
 * sage_chakra is strictly above 20 percent of sage_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSageBar2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, a maximum of 50 gives a threshold of 10, so chakra 12 passes and 8 fails.
		// Each field read is a separate capability lookup and falls back to a fresh default
		// PlayerVariables when absent.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).senin_mode > 0
				|| entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.sagemode").getString()))
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra > (entity
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra_maximum) * 0.2;
	}
}
