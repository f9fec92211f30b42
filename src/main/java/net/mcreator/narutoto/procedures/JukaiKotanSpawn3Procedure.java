/*
 * Scatters jungle trees over the widest square of the three procedures, 60 blocks each way from
 * (x, y, z): 200 random columns, each resolved to a surface near height y, covered with
 * grass_block and topped with a jungle tree through server commands. A block at y with
 * destroy-speed of at least 0.2 is climbed until air is above it, while an air block is descended
 * until the block below reaches 0.2. Attempts share no state and only run commands on a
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

public class JukaiKotanSpawn3Procedure {
	/**
	 * Offsets are integers added to the double coordinates, so a fractional x or z shifts every
	 * sampled column by the same amount before flooring.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double x1 = 0;
		double z1 = 0;
		double r = 0;
		double y1 = 0;
		// With the same 200 attempts spread over a larger square than the other two procedures,
		// trees land sparser here; duplicate columns are still possible.
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// Offset between -60 and 60; y1 is reset below so every attempt starts its search at
			// y.
			x1 = x + Mth.m_216271_(RandomSource.m_216327_(), -60, 60);
			y1 = y;
			z1 = z + Mth.m_216271_(RandomSource.m_216327_(), -60, 60);
			// A block at y1 that is neither air nor at destroy-speed 0.2 or more falls through all
			// four branches and the attempt is lost.
			if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) == Blocks.f_50016_.m_49966_()) {
				// The command source is placed at the block itself, so ~ ~ ~ ~ ~ ~ is a one-block
				// fill swapping it for grass_block with the old block dropped.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ " + "grass_block destroy"));
				// Runs after the fill, one block higher, so the jungle tree starts on the fresh
				// grass.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 + 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			} else if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) != Blocks.f_50016_.m_49966_()) {
				// climb until the block above is air
				for (int index1 = 0; index1 < (int) (20); index1++) {
					// At most 20 steps up; if nothing opens, grass and tree go at y + 20
					// regardless. Example: y = 50, solid from 51 to 54, air at 55: y1 ends at 54,
					// grass at 54, tree at 55.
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
					// Air scores 0, so the loop drops through air and soft blocks, at most 20
					// steps. Example: y = 80, first block of 0.2 or more at 75: y1 stops at 76,
					// grass at 75, tree at 76.
					if (world.m_8055_(BlockPos.m_274561_(x1, (y1 - 1), z1)).m_60800_(world,
							BlockPos.m_274561_(x1, (y1 - 1), z1)) < 0.2) {
						y1 = y1 - 1;
					} else {
						break;
					}
				}
				// y1 names the air block, not the ground, so the grass goes one below it.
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
				// The block under the air already reaches 0.2, so grass goes straight at y1 - 1
				// and the tree at y1.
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
