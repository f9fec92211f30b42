// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SlabBlock: a half block with type and waterlogged properties.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Only the default state, the two properties and the shape are kept here; unlike the game's slab,
 * nothing handles placement, stacking into a double slab or water.
 */
public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
		m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61397_, SlabType.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder builder) {
		builder.m_61104_(BlockStateProperties.f_61397_, BlockStateProperties.f_61362_);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(BlockStateProperties.f_61397_)) {
			case DOUBLE -> Shapes.m_83144_();
			case TOP -> Shapes.m_83048_(0, 0.5, 0, 1, 1, 1);
			default -> Shapes.m_83048_(0, 0, 0, 1, 0.5, 1);
		};
	}
}
