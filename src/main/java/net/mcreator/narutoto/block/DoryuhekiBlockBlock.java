/*
 * Defines the block only through its properties: breaking strength 1.5, explosion resistance 6.0
 * and a fixed sound type, with no overridden behaviour of its own.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The earth wall that DoryuhekiBuildProcedure fills in. DoryuhekiCancelProcedure and
 * DoryuhekiCancelLootProcedure take a connected wall of it down again.
 */
public class DoryuhekiBlockBlock extends Block {
	public DoryuhekiBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(1.5F, 6.0F));
	}
}
