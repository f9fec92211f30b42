// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.EntityBlock: a block that has a block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only newBlockEntity is declared here, while Minecraft's also has default getTicker and
 * getListener.
 */
public interface EntityBlock {
	BlockEntity m_142194_(BlockPos pos, BlockState state);
}
