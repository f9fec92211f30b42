/*
 * Spends one attribute point to raise attribute_dojutsu by one, but only while attritube_sum is
 * below 500, attribute_point is above 0 and attribute_dojutsu is below 200. Both writes go through
 * the player-variables capability, and each write triggers its own sync.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AddGenjutsuAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three limits must hold at once. For example, with dojutsu at 199 and one point left,
		// a call leaves dojutsu at 200 and points at 0, and any later call changes nothing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu < 200) {
			{
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu + 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attribute_dojutsu = _setval;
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
		}
	}
}
