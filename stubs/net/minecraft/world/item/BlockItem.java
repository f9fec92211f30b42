// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties p) {
		super(p);
		this.block = block;
	}

	public Block m_40614_() {
		return block;
	}

	/** Places the block against the clicked face; a player not in creative spends one. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Unlike Minecraft, no placement-state query, space check or sound: the default state is
		// always set.
		context.m_43725_().m_46597_(context.m_8083_().m_121945_(context.m_43719_()), block.m_49966_());
		if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}

	@Override
	public String m_5524_() {
		return block.m_7705_();
	}
}
