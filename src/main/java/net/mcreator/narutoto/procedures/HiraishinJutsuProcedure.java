/*
 * Finds which of the five hiraishin slots the player's chosen jutsu name matches and passes that
 * slot number to HiraishinTeleportProcedure.tryTeleport.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Flying thunder god: teleports to the mark of the chosen hiraishin slot (jutsu.hiraishin1 to 5).
 */
public class HiraishinJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The slot (1 to 5) is the number at the end of the chosen name; HiraishinTeleportProcedure checks the chakra and the mark and moves the player.
		for (int _i = 1; _i <= 5; _i++) {
			// The name is compared with the resolved text of the translation key
			// jutsu.hiraishin<i>; e.g. a name equal to the text for jutsu.hiraishin3 gives slot 3.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin" + _i).getString())) {
				if (entity instanceof ServerPlayer _serverPlayer)
					HiraishinTeleportProcedure.tryTeleport(_serverPlayer, _i);
				// Returns on the first match even when the entity is not a ServerPlayer, so at
				// most one slot is tried; with no match nothing happens.
				return;
			}
		}
	}
}
