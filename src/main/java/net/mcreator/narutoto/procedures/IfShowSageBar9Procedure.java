/*
 * Returns true when senin_mode is positive or the selected jutsu matches the sagemode key, and
 * sage_chakra is strictly above 90 percent of sage_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSageBar9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, a maximum of 200 gives a threshold of 180, so chakra 181 passes and 179
		// fails. The parentheses make the chakra test apply to both the senin_mode branch and the
		// name branch.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).senin_mode > 0
				|| entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.sagemode").getString()))
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra > (entity
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra_maximum) * 0.9;
	}
}
