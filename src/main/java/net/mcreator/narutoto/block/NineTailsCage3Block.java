/*
 * Sets up a cage block that neither survival mining nor an explosion removes, with a fixed sound
 * type. The one override makes every placed copy give off full light, regardless of its state or
 * where it stands.
 */
package net.mcreator.narutoto.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hardness -1 makes this block unbreakable in survival, and the 3600000 resistance keeps
 * explosions from destroying it.
 */
public class NineTailsCage3Block extends Block {
	public NineTailsCage3Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1.0F, 3600000.0F));
	}

	/**
	 * Returns 15, the top of the 0–15 light scale, for every state and position.
	 */
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
