/*
 * Built only from properties: unbreakable strength -1 with 3600000 resistance, a fixed sound, and
 * the two property calls that drop collision and occlusion.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A dark block that entities walk through: no collision and no occlusion. No procedure acts on
 * it.
 */
public class ShadowBlockBlock extends Block {
	public ShadowBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(-1.0F, 3600000.0F).m_60910_().m_60955_());
	}
}
