/*
 * Scatters jungle trees tightly around (x, y, z), sampling 200 random columns within 20 blocks on
 * X and Z. Each column is resolved to a surface near height y, that block is rewritten as
 * grass_block, and a jungle tree is placed on it through server commands. A block at y with
 * destroy-speed of at least 0.2 is climbed until air is above it; an air block is descended until
 * the block below reaches 0.2. Attempts are independent and nothing runs unless world is a
 * ServerLevel.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class JukaiKotanSpawnProcedure {
	/**
	 * Integer offsets are added to the double inputs, so fractional coordinates carry into every
	 * column before the position builder floors them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double x1 = 0;
		double z1 = 0;
		double r = 0;
		double y1 = 0;
		// In the smallest square of the three procedures, 200 attempts often revisit a column,
		// placing overlapping trees.
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// Offset between -20 and 20; y1 restarts at y for every attempt.
			x1 = x + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
			y1 = y;
			z1 = z + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
			// Blocks at y1 that are neither air nor at destroy-speed 0.2 or more match no branch,
			// so that attempt places nothing.
			if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) == Blocks.f_50016_.m_49966_()) {
				// The source sits on the block, so the fill covers just that block, replacing it
				// with grass_block in destroy mode.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ " + "grass_block destroy"));
				// Placed one block up and after the fill, so the tree rests on grass.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 + 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			} else if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) != Blocks.f_50016_.m_49966_()) {
				// climb until the block above is air
				for (int index1 = 0; index1 < (int) (20); index1++) {
					// Climbing stops after 20 steps even if still covered, leaving grass at y +
					// 20. Example: y = 64, solid at 65, air at 66: y1 becomes 65, grass at 65,
					// tree at 66.
					if (!(world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) != Blocks.f_50016_.m_49966_())) {
						break;
					}
					y1 = y1 + 1;
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ " + "grass_block destroy"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 + 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			} else if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)) == Blocks.f_50016_.m_49966_()
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 - 1), z1)).m_60800_(world,
							BlockPos.m_274561_(x1, (y1 - 1), z1)) < 0.2) {
				// descend while the block below is soft
				for (int index2 = 0; index2 < (int) (20); index2++) {
					// Air scores 0, so this descends through air and soft blocks, up to 20 steps.
					// Example: y = 66, first block of 0.2 or more at 62: y1 stops at 63, grass at
					// 62, tree at 63.
					if (world.m_8055_(BlockPos.m_274561_(x1, (y1 - 1), z1)).m_60800_(world,
							BlockPos.m_274561_(x1, (y1 - 1), z1)) < 0.2) {
						y1 = y1 - 1;
					} else {
						break;
					}
				}
				// y1 is the air block above the ground here, so grass is written one below it.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 - 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ "
									+ "grass_block destroy"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			} else if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)) == Blocks.f_50016_.m_49966_()
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 - 1), z1)).m_60800_(world,
							BlockPos.m_274561_(x1, (y1 - 1), z1)) >= 0.2) {
				// The ground already sits directly below the air block: grass at y1 - 1 and tree
				// at y1 without searching.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 - 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ "
									+ "grass_block destroy"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			}
		}
	}
}
