/*
 * Spends one attribute point to raise attribute_ninjutsu by one, but only while attritube_sum is
 * below 500, points are above zero and ninjutsu is below 200.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AddNinjutsuAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: 199 ninjutsu and 1 point become 200 and 0; a second call then fails both the
		// point test and the ninjutsu test, and changes nothing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu < 200) {
			{
				double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_ninjutsu + 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attribute_ninjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points are re-read after the ninjutsu write and sync, and this change is synced
				// on its own as well.
				double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_point - 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attribute_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
