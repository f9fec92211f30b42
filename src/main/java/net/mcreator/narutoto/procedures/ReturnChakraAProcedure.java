/*
 * Builds the chakra attribute line: the translated text.attribute_chakra label followed directly
 * by attribute_chakra rounded half to even, with no separator added. So 2.5 shows 2. A null entity
 * gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnChakraAProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Label and value joined, as the other attribute lines of the board.
		return Component.m_237115_("text.attribute_chakra").getString() + new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra);
	}
}
