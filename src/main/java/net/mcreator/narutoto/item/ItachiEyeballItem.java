/*
 * Holds no behaviour of its own: it is a Rarity.RARE item with m_41487_(64) and no overrides.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// Dropped by the eye clans; its text comes from the tooltip event.
public class ItachiEyeballItem extends Item {
	public ItachiEyeballItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
