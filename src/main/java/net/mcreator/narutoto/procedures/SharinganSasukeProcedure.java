/*
 * Sets the entity's mangekyo_owner to "sasuke" and syncs the player variables; null entities or
 * entities without the capability are left unchanged.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class SharinganSasukeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "sasuke";
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mangekyo_owner = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
