/*
 * Prefixes the Component string for "text.attribute_genjutsu" to attribute_dojutsu rounded to a
 * whole number, the field this label is paired with here; a null entity gives "".
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnGenjutsuAProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("text.attribute_genjutsu").getString()
				+ new DecimalFormat("##")
						.format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu);
	}
}
