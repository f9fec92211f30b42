package net.mcreator.narutoto.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The log left behind by a substitution: NPCDodgeProcedure drops it as a falling block where the
 * dodging entity stood. Once it lands it stays 100 ticks and then removes itself.
 */
public class SubstitutionBlock extends Block {
	public SubstitutionBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_60955_());
	}

	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		world.m_186460_(pos, this, 100);
	}

	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		world.m_7471_(pos, false);
	}
}
