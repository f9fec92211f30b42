// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.LiquidBlock: a block that holds a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
	private final Fluid fluid;

	public LiquidBlock(Fluid fluid, Properties properties) {
		super(properties.m_60910_());
		this.fluid = fluid;
	}

	public FluidState m_5888_(BlockState state) {
		// It always gives the fluid's default state here, while Minecraft's follows the block's
		// level property.
		return fluid.m_76145_();
	}
}
