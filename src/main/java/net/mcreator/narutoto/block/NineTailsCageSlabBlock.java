/*
 * Declares a slab variant built with the same property chain as the cage blocks, without the
 * m_7753_ override they add.
 */
package net.mcreator.narutoto.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NineTailsCageSlabBlock extends SlabBlock {
   public NineTailsCageSlabBlock() {
      super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1.0F, 3600000.0F));
   }
}
