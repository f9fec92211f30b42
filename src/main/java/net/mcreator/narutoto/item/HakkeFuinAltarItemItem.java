/*
 * Builds a plain item with no behaviour of its own, from m_41487_(64) and Rarity.COMMON.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HakkeFuinAltarItemItem extends Item {
	public HakkeFuinAltarItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
