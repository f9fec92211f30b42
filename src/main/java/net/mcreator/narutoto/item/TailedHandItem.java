/*
 * A common item, one per stack, that adds no behaviour to the base Item.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TailedHandItem extends Item {
	public TailedHandItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
