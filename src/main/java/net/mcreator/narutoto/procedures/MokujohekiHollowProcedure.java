/*
 * Clears the inside of a dome. Of the 9 by 5 by 9 offsets around a centre in front of the entity,
 * only oak wood inside the ellipsoid turns to air, so any other block there stays.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hollows the wood dome that MokujohekiJutsuProcedure just placed: inside the ellipsoid one block smaller (radii 4, 5, 4),
 * centred two blocks along the horizontal look vector at height y, the oak wood goes back to air.
 */
public class MokujohekiHollowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		double cz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		for (int i = 0; i < 5; i++) {
			for (int xi = -4; xi <= 4; xi++) {
				for (int zi = -4; zi <= 4; zi++) {
					// For example, xi 4 with i and zi at 0 sums to exactly 1 and is cleared, while
					// xi 4, zi 1 sums to 1.0625 and stays as wall; on the top layer, i 4 with xi 2
					// and zi 0 gives 0.25 + 0.64 = 0.89 and is cleared.
					if ((double) (xi * xi) / 16 + (double) (i * i) / 25 + (double) (zi * zi) / 16 <= 1) {
						BlockPos _pos = BlockPos.m_274561_(cx + xi, y + i, cz + zi);
						if (new ResourceLocation("minecraft:oak_wood").equals(ForgeRegistries.BLOCKS.getKey(world.m_8055_(_pos).m_60734_())))
							world.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
		}
	}
}
