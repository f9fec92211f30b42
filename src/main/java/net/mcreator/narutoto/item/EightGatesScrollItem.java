/*
 * Hooks item use to LearnedEightGatesProcedure. The default Item use result is worked out first,
 * and the procedure then gets the world and the user only when world.m_5776_() is false. The item
 * is built with m_41487_(1) and Rarity.UNCOMMON.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.LearnedEightGatesProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EightGatesScrollItem extends Item {
	public EightGatesScrollItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Reading the scroll learns its jutsu as the board's button does (points, checks and all)
		if (!world.m_5776_())
			LearnedEightGatesProcedure.execute(world, entity);
		// ar is taken before the procedure runs and is returned unchanged, so the procedure never
		// decides what result the game gets back.
		return ar;
	}
}
