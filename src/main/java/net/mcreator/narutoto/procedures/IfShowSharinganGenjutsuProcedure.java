/*
 * Returns true only when the selected jutsu text equals the string of the sharingan key and
 * sharingan_genjutsu_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSharinganGenjutsuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both lookups fall back to a fresh default PlayerVariables without the capability. The
		// cooldown is read only once the name comparison succeeds.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.sharingan").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).sharingan_genjutsu_cd > 0) {
			return true;
		}
		return false;
	}
}
