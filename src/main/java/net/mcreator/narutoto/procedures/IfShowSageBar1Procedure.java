/*
 * Returns true when senin_mode is positive or the sagemode key matches, and sage_chakra is above
 * zero. Unlike the percentage conditions, it ignores sage_chakra_maximum.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSageBar1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The parentheses group the mode test first. Without them, && would bind tighter and the
		// chakra check would apply only to the name match, not to senin_mode.
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).senin_mode > 0
				|| entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.sagemode").getString()))
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).sage_chakra > 0;
	}
}
