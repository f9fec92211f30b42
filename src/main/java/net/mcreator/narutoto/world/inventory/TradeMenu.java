/*
 * Menu type for the Trade screen, showing six fixed stock slots in two columns.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TradeMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TradeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The size 6 matches indices 0 to 5. Indices 0 to 2 sit at x 18 and 3 to 5 at x 128, with
		// rows 25 apart at y 11, 36 and 61.
		super(NarutotoModMenus.TRADE.get(), id, inv, extraData, 6);
		// Stock on show: the procedure that opens this menu fills these slots.
		addShowSlot(0, 18, 11);
		addShowSlot(1, 18, 36);
		addShowSlot(2, 18, 61);
		addShowSlot(3, 128, 11);
		addShowSlot(4, 128, 36);
		addShowSlot(5, 128, 61);
	}
}
