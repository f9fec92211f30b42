// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.IContainerFactory: builds a menu from the extra data its opener wrote.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IContainerFactory<T extends AbstractContainerMenu> {
	/**
	 * Forge's version also has a two-argument create that passes null data. This one lacks it.
	 */
	T create(int windowId, Inventory inv, FriendlyByteBuf data);
}
