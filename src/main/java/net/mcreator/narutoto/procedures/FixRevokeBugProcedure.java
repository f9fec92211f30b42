/*
 * Replaces an empty jutsu_key with slot "1", then resyncs a player's variables to the client
 * whether or not anything changed.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Called before the key and learn procedures read the player's variables. A jutsu slot name that is empty (never set,
 * or lost when the player's data was reset) would make the binding write the persistent key "jutsu" with no number;
 * it is put back to slot 1, and the client copy is synced again.
 */
public class FixRevokeBugProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key.isEmpty()) {
			{
				// Only an empty key is replaced; any non-empty text is left untouched.
				String _setval = "1";
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The extra sync runs only for players, and runs even when nothing changed, so the client
		// copy matches the server before the callers read it.
		if (entity instanceof Player)
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
	}
}
