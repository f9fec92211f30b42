/*
 * A ScreenMenu for the HYUGA_BOARD menu type showing four slots in a column at x 8, at y 42, 69,
 * 96 and 123.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class HyugaBoardMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public HyugaBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The 4 matches the four addShowSlot calls below.
		super(NarutotoModMenus.HYUGA_BOARD.get(), id, inv, extraData, 4);
		// Stock on show: the procedure that opens this menu fills these slots.
		addShowSlot(0, 8, 42);
		addShowSlot(1, 8, 69);
		addShowSlot(2, 8, 96);
		addShowSlot(3, 8, 123);
	}
}
