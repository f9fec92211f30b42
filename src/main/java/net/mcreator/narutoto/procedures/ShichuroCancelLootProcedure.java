/*
 * Clears a connected group of blocks of two types, Blocks.f_49999_ and Blocks.f_50132_, outward
 * from a starting position. execute calls m_46961_ on that position with false, then queues a task
 * that checks the six face-adjacent positions and calls execute again for each neighbour holding
 * either type. The blockstate and entity arguments pass unchanged through every recursive call.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ShichuroCancelLootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		world.m_46961_(BlockPos.m_274561_(x, y, z), false);
		// The neighbour checks are handed to NarutotoMod.queueServerWork with 2 rather than run
		// inline, so a chain of N blocks is walked over N queued steps instead of N nested calls.
		NarutotoMod.queueServerWork(2, () -> {
			// Each neighbour is tested on its own: from (0,64,0) the checks look at x±1, y±1 and
			// z±1 in turn, and a match at (1,64,0) starts its own execute there.
			if ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, (x + 1), y, z, blockstate, entity);
			}
			if ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, (x - 1), y, z, blockstate, entity);
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, x, (y + 1), z, blockstate, entity);
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, x, (y - 1), z, blockstate, entity);
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, x, y, (z + 1), blockstate, entity);
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_49999_
					|| (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_50132_) {
				ShichuroCancelLootProcedure.execute(world, x, y, (z - 1), blockstate, entity);
			}
		});
	}
}
