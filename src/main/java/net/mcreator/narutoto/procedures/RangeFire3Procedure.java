/*
 * Makes five random tries within a cube 3 blocks around (x, y, z), only while GameRules.f_46132_
 * is on. Each try picks one position and either places Blocks.f_50083_ on open ground or turns a
 * weak block into Blocks.f_50016_, never both.
 */
package net.mcreator.narutoto.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class RangeFire3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean running = false;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		double dis = 0;
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_))) {
			for (int index0 = 0; index0 < 5; index0++) {
				// Each axis gets its own random integer offset between -3 and 3 from Mth.m_216271_
				// with a fresh RandomSource, e.g. x = 10.5 with offset -2 gives nx = 8.5.
				nx = x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
				ny = y + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
				nz = z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
				// Placing needs m_60800_ of the block below to be at least 0.2 and both the chosen
				// block and the one above it to be Blocks.f_50016_.
				if (((world.m_8055_(BlockPos.m_274561_(nx, ny - 1, nz)))
						.m_60800_(world, BlockPos.m_274561_(nx, ny - 1, nz)) >= 0.2)
						&& ((world.m_8055_(BlockPos.m_274561_(nx, ny, nz)))
								.m_60734_() == Blocks.f_50016_)
						&& ((world.m_8055_(BlockPos.m_274561_(nx, ny + 1, nz)))
								.m_60734_() == Blocks.f_50016_)) {
					{
						BlockPos _pos = BlockPos.m_274561_(nx, ny, nz);
						Block _bl = Blocks.f_50083_;
						BlockState _bs = _bl.m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						// Carries over each property of the old state whose name also exists on
						// the new block; a value that can't be set leaves that property at the new
						// block's default, since the exception is ignored.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _propp = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_propp != null && _bs.m_61143_(_propp) != null)
								try {
									_bs = _bs.m_61124_(_propp, entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
				} else if (((world.m_8055_(BlockPos.m_274561_(nx, ny, nz)))
						.m_60800_(world, BlockPos.m_274561_(nx, ny, nz)) <= 0.2)
						&& ((world.m_8055_(BlockPos.m_274561_(nx, ny, nz)))
								.m_60734_() != Blocks.f_50083_)
						&& ((world.m_8055_(BlockPos.m_274561_(nx, ny, nz)))
								.m_60734_() != Blocks.f_50752_)) {
					{
						// Reached only when placing was rejected: the chosen block is replaced
						// when its own m_60800_ is at most 0.2 and it is neither Blocks.f_50083_
						// nor Blocks.f_50752_; exactly 0.2 passes both thresholds.
						BlockPos _pos = BlockPos.m_274561_(nx, ny, nz);
						Block _bl = Blocks.f_50016_;
						BlockState _bs = _bl.m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						// Same name-based property copy as the placing branch.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _propp = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_propp != null && _bs.m_61143_(_propp) != null)
								try {
									_bs = _bs.m_61124_(_propp, entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
				}
			}
		}
	}
}
