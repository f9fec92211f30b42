package net.mcreator.narutoto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// A scroll that no board teaches from: its text comes from the tooltip event.
public class ByakuganTelescopeScrollItem extends Item {
	public ByakuganTelescopeScrollItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
