package net.mcreator.narutoto.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Scatters fire in a box below the given point when mob griefing is allowed.
 */
public class KirinRangeFireProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double fire_x = 0;
		double fire_y = 0;
		double fire_z = 0;
		boolean isfire = false;
		double random = 0;
		// Does nothing unless the mob griefing game rule is on, as with the other fire jutsu.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
			// 500 attempts, not 500 fires. A spot already set to fire fails the air check on later
			// hits.
			for (int index0 = 0; index0 < 500; index0++) {
				fire_x = x + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
				// For y = 70 the fire lands between 61 and 67, inclusive.
				fire_y = y + Mth.m_216271_(RandomSource.m_216327_(), -9, -3);
				fire_z = z + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
				// only on a solid block with two free blocks above it
				if (world.m_8055_(BlockPos.m_274561_(fire_x, fire_y - 1, fire_z)).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(fire_x, fire_y, fire_z)).m_60734_() == Blocks.f_50016_
						&& world.m_8055_(BlockPos.m_274561_(fire_x, fire_y + 1, fire_z)).m_60734_() == Blocks.f_50016_)) {
					{
						BlockPos _bp = BlockPos.m_274561_(fire_x, fire_y, fire_z);
						BlockState _bs = Blocks.f_50083_.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						// The spot was just checked to be air, which has no properties, so the
						// fire keeps its default state.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Flag 3 both updates neighbours and sends the change to clients.
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
