package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.GainWaterProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class WaterNeedleItem extends Item {
	public WaterNeedleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Injecting the needle gives its chakra nature; one needle is used up
		if (!world.m_5776_()) {
			GainWaterProcedure.execute(world, entity);
			if (!entity.m_150110_().f_35937_)
				ar.m_19095_().m_41774_(1);
		}
		return ar;
	}
}
