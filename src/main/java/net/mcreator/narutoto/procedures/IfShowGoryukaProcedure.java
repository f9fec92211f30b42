/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.goryuka.no.jutsu"
 * component and goryuka_cd is above zero. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowGoryukaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each capability lookup falls back to a new PlayerVariables if the entity lacks it.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goryuka.no.jutsu").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.goryuka_cd > 0) {
			return true;
		}
		return false;
	}
}
