/*
 * Scatters jungle trees around (x, y, z): 200 times it picks a random column within 40 blocks on X
 * and Z, finds a surface near height y, turns that surface block into grass_block and runs the
 * place feature command for jungle trees on top of it. The surface search branches on the block at
 * y: a block with destroy-speed of at least 0.2 is climbed until air is above it, and an air block
 * is descended while the block below has destroy-speed under 0.2. No state carries between
 * attempts, and nothing is placed unless world is a ServerLevel.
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

public class JukaiKotanSpawn2Procedure {
	/**
	 * x, y and z are block-space doubles; integer offsets are added to them, so any fractional
	 * part of x and z carries into every column until the position builder floors it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double x1 = 0;
		double z1 = 0;
		double r = 0;
		double y1 = 0;
		// Attempts are independent, so two of them can land on the same column and place
		// overlapping trees.
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// The offset lies between -40 and 40 on each axis, and y1 restarts at y so one
			// attempt's climb or descent never shifts the next.
			x1 = x + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
			y1 = y;
			z1 = z + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
			// An attempt whose block at y1 is neither air nor at destroy-speed 0.2 or more matches
			// none of the four branches and places nothing.
			if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) == Blocks.f_50016_.m_49966_()) {
				// The source sits at the chosen block, so every ~ resolves there and fill rewrites
				// that single block as grass_block in destroy mode, which drops the old block.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), (String) ("fill ~ ~ ~ ~ ~ ~ " + "grass_block destroy"));
				// The tree goes one block above the new grass, and only after the fill, so it
				// stands on grass.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1 + 1, z1),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							(String) ("place feature minecraft:trees_jungle ~ ~ ~" + ("")));
			} else if (world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60800_(world, BlockPos.m_274561_(x1, y1, z1)) >= 0.2
					&& world.m_8055_(BlockPos.m_274561_(x1, (y1 + 1), z1)) != Blocks.f_50016_.m_49966_()) {
				// climb until the block above is air
				for (int index1 = 0; index1 < (int) (20); index1++) {
					// The climb is capped at 20 steps; a column still covered after 20 gets its
					// grass at y + 20 anyway. Example: y = 64, solid at 65 and 66, air at 67: y1
					// rises to 66, grass at 66, tree at 67.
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
					// Air has destroy-speed 0, so this walks down through air and other soft
					// blocks, at most 20 steps. Example: y = 70, first block of 0.2 or more at 63:
					// y1 stops at 64, grass at 63, tree at 64.
					if (world.m_8055_(BlockPos.m_274561_(x1, (y1 - 1), z1)).m_60800_(world,
							BlockPos.m_274561_(x1, (y1 - 1), z1)) < 0.2) {
						y1 = y1 - 1;
					} else {
						break;
					}
				}
				// Here y1 is the air block rather than the ground, so grass goes at y1 - 1 and the
				// tree at y1, one lower than in the two branches above.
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
				// Ground of at least 0.2 sits directly under the air block, so no search is
				// needed: grass at y1 - 1, tree at y1.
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
