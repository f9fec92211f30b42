/*
 * Menu type for the SelectNinjaGUI screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SelectNinjaGUIMenu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map; only the reference is final,
	 * and its entries can change.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public SelectNinjaGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.SELECT_NINJA_GUI.get(), id, inv, extraData);
	}
}
