/*
 * Inherits the one-pixel collision shape through WaterBlockBlock's protected constructor and
 * changes only the sound type passed in.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The same footing as WaterBlockBlock, which WalkOnWaterProcedure puts over powder snow.
 */
public class SnowBlockBlock extends WaterBlockBlock {
	public SnowBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56747_).m_60913_(-1.0F, 3600000.0F).m_60955_());
	}
}
