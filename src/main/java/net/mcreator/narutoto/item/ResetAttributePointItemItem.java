/*
 * Epic item that stacks to 64. Using it calls ResetAttributePointProcedure for the player whenever
 * world.m_5776_() is false, then returns the base use result.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.ResetAttributePointProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class ResetAttributePointItemItem extends Item {
	public ResetAttributePointItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Taken before the procedure so the reported outcome is the base class's.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			ResetAttributePointProcedure.execute(world, entity);
		// The stack is not shrunk here. With up to 64 per stack, any use-up of items rests on the
		// procedure.
		return ar;
	}
}
