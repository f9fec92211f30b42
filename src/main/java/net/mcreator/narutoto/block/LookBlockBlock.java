/*
 * Sets only block properties, strength 1.5 and resistance 6.0 with a fixed sound type, and
 * overrides no behaviour.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain decorative block; no procedure acts on it.
 */
public class LookBlockBlock extends Block {
	public LookBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5F, 6.0F));
	}
}
