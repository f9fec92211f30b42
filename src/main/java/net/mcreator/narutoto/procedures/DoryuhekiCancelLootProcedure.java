/*
 * Clears a connected group of DORYUHEKI_BLOCK blocks, starting at one position and spreading
 * outward in waves. Each call shows a dirt particle burst, replaces the block at the position, and
 * then queues a check of its six face neighbours. Any neighbour that is still DORYUHEKI_BLOCK is
 * handled by a recursive call.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DoryuhekiCancelLootProcedure {
	/**
	 * entity is only null-checked here, and like blockstate it is passed unchanged into every
	 * recursive call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Runs the particle command through the server's dispatcher with a source at (x, y, z), so
		// ~ ~ ~ resolves to this block. It spawns 10 particles spread 0.5 on each axis, and it is
		// skipped on a non-server level.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/particle minecraft:block dirt ~ ~ ~ 0.5 0.5 0.5 1 10 force");
		// The block is replaced before any neighbour check. When a neighbour's delayed check looks
		// back at this position, it no longer matches, as long as the replacement is a different
		// block.
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		// spread to neighbouring wall blocks
		NarutotoMod.queueServerWork(2, () -> {
			// Each match calls execute at once, so that block is replaced straight away and queues
			// its own check. For example, a straight wall of 5 blocks cleared from one end needs
			// four delays of 2.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x + 1, y, z, blockstate, entity);
			}
			if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x - 1, y, z, blockstate, entity);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x, y + 1, z, blockstate, entity);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x, y - 1, z, blockstate, entity);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x, y, z + 1, blockstate, entity);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				execute(world, x, y, z - 1, blockstate, entity);
			}
		});
	}
}
