/*
 * Gives every state the same thin collision box, and lets subclasses supply their own properties
 * through the protected constructor, as SnowBlockBlock does.
 */
package net.mcreator.narutoto.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The footing that WalkOnWaterProcedure puts on the water surface under an entity that walks on
 * water: a one-pixel layer at the bottom of the block above the water, so the entity stands just
 * over the surface.
 */
public class WaterBlockBlock extends Block {
	/**
	 * Coordinates are in sixteenths of a block: 0 to 1 on the y axis makes a layer 1/16 of a block
	 * thick across the full width.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1, 16);

	public WaterBlockBlock() {
		this(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(-1.0F, 3600000.0F).m_60955_());
	}

	protected WaterBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
}
