/*
 * Item built with 1 passed to m_41487_ and Rarity.COMMON that runs SpecialHitProcedure whenever
 * its m_7579_ hook fires.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.procedures.SpecialHitProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class ChidoriItem extends Item {
	public ChidoriItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Runs after the base call with the target's level, the target, the attacker and this
		// stack; the base boolean is still returned as is.
		SpecialHitProcedure.execute(entity.m_9236_(), entity, sourceentity, itemstack);
		return retval;
	}
}
