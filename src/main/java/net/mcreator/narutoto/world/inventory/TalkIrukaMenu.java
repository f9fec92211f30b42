/*
 * Menu type for the TalkIruka screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TalkIrukaMenu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TalkIrukaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.TALK_IRUKA.get(), id, inv, extraData);
	}
}
