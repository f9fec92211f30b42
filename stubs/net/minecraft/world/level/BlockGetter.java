// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.BlockGetter: reads block states and block entities by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	BlockEntity m_7702_(BlockPos pos);

	default BlockEntity getBlockEntity(BlockPos pos) {
		return m_7702_(pos);
	}

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	BlockHitResult m_45547_(ClipContext context);

	default BlockHitResult clip(ClipContext context) {
		return m_45547_(context);
	}

	/**
	 * Fixed here, while Minecraft takes build height from the dimension type, for example 256 in
	 * the Nether.
	 */
	default int m_151558_() {
		return 320;
	}

	default int m_141937_() {
		return -64;
	}
}
