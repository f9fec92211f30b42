/*
 * Raises the player's detect_mode flag and queues a task that lowers it 20 later, syncing the
 * client copy at each change.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class DetectModeProcedure {
	/**
	 * Passing through a block while kamui-intangible hides the player from detection for a moment: detect_mode is
	 * raised and dropped again 20 later.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.detect_mode = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each call queues its own reset, so a second call within 20 does not extend the first:
		// the flag drops 20 after the first call.
		NarutotoMod.queueServerWork(20, () -> {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.detect_mode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
