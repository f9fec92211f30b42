/*
 * Menu type for the TalkMightGuy screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TalkMightGuyMenu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TalkMightGuyMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.TALK_MIGHT_GUY.get(), id, inv, extraData);
	}
}
