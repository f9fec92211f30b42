/*
 * Spends up to ten attribute points on attribute_intelligence in one call, one per loop pass. Each
 * pass requires attritube_sum below 500, a positive attribute_point and attribute_intelligence
 * below 50. A pass that fails the test does nothing, so raising stops once points run out or
 * intelligence reaches 50.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AddIntelligence10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entry needs attritube_sum of at most 490. For example, with intelligence at 45 and 20
		// points, five passes spend, leaving intelligence at 50 and 15 points.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			for (int index0 = 0; index0 < 10; index0++) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence < 50) {
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence + 1;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.attribute_intelligence = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The point count is read again on every pass, so the pass test sees each
						// earlier decrement.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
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
