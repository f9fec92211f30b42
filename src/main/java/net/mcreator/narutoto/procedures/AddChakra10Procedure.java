/*
 * Spends up to ten attribute points on chakra. Each step raises `attribute_chakra` by 1 and
 * `chakra_maximum` by 100, lowers `attribute_point` by 1, and then calls `SPSumProcedure`.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AddChakra10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The outer gate needs the sum to be at most 490, while each step separately requires it
		// to be below 500.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			// All three conditions are rechecked on every pass. For example, with 3 points left,
			// three steps run and the remaining seven iterations do nothing.
			for (int index0 = 0; index0 < 10; index0++) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra < 200) {
					{
						// Each value is read fresh from the capability. If the capability is
						// absent, a default object supplies the read but `ifPresent` writes
						// nothing.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra + 1;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.attribute_chakra = _setval;
							// Every field write syncs on its own, so a full run of ten steps sends
							// 30 syncs.
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.attribute_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra_maximum + 100;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra_maximum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SPSumProcedure.execute(entity);
				}
			}
		}
	}
}
