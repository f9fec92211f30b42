/*
 * Lowers the entity's stored doryuY until the block below stops the descent, then hands the entity
 * to DoryuhekiBuildProcedure. doryuX, doryuY and doryuZ live in the entity's player-variables
 * capability and are read again on every check.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DoryuhekiDetectBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// lower doryuY until the block below is solid or bedrock, at most 50 steps
		for (int index0 = 0; index0 < 50; index0++) {
			// Tests the block at (doryuX, doryuY - 1, doryuZ). For example, doryuY 70 with the
			// first stopping block at 64 ends at 65 after five steps. Over an open drop, doryuY
			// falls by at most 50.
			if (!((world.m_8055_(BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX, (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY - 1,
					(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuX,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY - 1,
							(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuZ))).m_60734_() != Blocks.f_50752_)) {
				{
					// If the capability is absent, orElse supplies a fresh default and ifPresent
					// writes nothing. The loop then makes all 50 passes without any change.
					double _setval = (double) ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).doryuY - 1);
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.doryuY = _setval;
						// The value is synced after every single step, not once at the end.
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				break;
			}
		}
		// The build runs after the loop, so the lowered doryuY is already stored and synced when
		// it starts.
		DoryuhekiBuildProcedure.execute(world, entity);
	}
}
