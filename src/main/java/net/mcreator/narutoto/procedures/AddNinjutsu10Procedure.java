/*
 * Spends up to ten attribute points, one per pass, to raise attribute_ninjutsu by one each,
 * syncing after every single change.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AddNinjutsu10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entry needs attritube_sum of at most 490; this method never writes attritube_sum.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			for (int index0 = 0; index0 < 10; index0++) {
				// Each pass re-reads the capability, so the point and ninjutsu tests see the
				// previous pass's writes. Example: 195 ninjutsu and 20 points give 200 and 15
				// after five passes, and the other five passes change nothing.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500 && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0 && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu < 200) {
					{
						double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_ninjutsu + 1;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.attribute_ninjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The point is taken only after ninjutsu was raised and synced, and each
						// change gets its own sync.
						double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_point - 1;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.attribute_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
