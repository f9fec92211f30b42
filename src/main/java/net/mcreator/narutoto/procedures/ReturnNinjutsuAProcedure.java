/*
 * Builds a label from the text.attribute_ninjutsu key followed by attribute_ninjutsu as a whole
 * number; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnNinjutsuAProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Unlike the *_skilled labels, ## keeps no decimals, so 2.5 rounds to "2".
		return Component.m_237115_("text.attribute_ninjutsu").getString() + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu);
	}
}
