/*
 * Menu type for the TalkMysteriousTrader screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TalkMysteriousTraderMenu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map of entries.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TalkMysteriousTraderMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.TALK_MYSTERIOUS_TRADER.get(), id, inv, extraData);
	}
}
