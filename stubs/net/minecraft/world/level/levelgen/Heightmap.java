// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.Heightmap: which blocks count for a column's height.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types implements Predicate<BlockState> {
		WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

		@Override
		public boolean test(BlockState state) {
			// Unlike Minecraft, the ocean-floor types here count fluids, and the no-leaves type
			// counts leaves.
			return this == WORLD_SURFACE || this == WORLD_SURFACE_WG ? !state.m_60795_() : state.m_280296_() || !state.m_60819_().m_76178_();
		}
	}
}
