// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelReader: a level's blocks, height and collisions.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface LevelReader extends BlockGetter {
	int m_6924_(Heightmap.Types type, int x, int z);

	boolean m_46861_(BlockPos pos);

	/**
	 * Every position counts as loaded here, while Minecraft checks whether its chunk is loaded.
	 */
	default boolean m_46805_(BlockPos pos) {
		return true;
	}

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	Iterable<VoxelShape> m_186434_(Entity entity, AABB box);

	default boolean m_45756_(Entity entity, AABB box) {
		return !m_186434_(entity, box).iterator().hasNext();
	}
}
