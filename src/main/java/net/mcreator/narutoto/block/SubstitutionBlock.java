/*
 * Only its properties are set: strength 2.0, resistance 3.0, a fixed sound and no occlusion. No
 * behaviour is overridden.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The log left behind by a substitution: NPCDodgeProcedure drops it as a falling block where the
 * dodging entity stood.
 */
public class SubstitutionBlock extends Block {
	public SubstitutionBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_60955_());
	}
}
