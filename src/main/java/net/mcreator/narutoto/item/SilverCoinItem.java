/*
 * A common item that stacks to 64 and adds no use or hold behaviour of its own.
 */
package net.mcreator.narutoto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// Money: the player tick turns the coins a player carries into money.
public class SilverCoinItem extends Item {
	public SilverCoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
