// Stand-in for Minecraft 1.20.1's net.minecraft.world.MenuProvider: names a menu and makes it for a player.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	// Some callers implement the readable names, most the production ones: each hands on to the other.
	default Component m_5446_() {
		return getDisplayName();
	}

	default Component getDisplayName() {
		return m_5446_();
	}

	/**
	 * Override one name per pair or the calls loop; Minecraft leaves both abstract.
	 */
	default AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return createMenu(id, inventory, player);
	}

	default AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return m_7208_(id, inventory, player);
	}
}
