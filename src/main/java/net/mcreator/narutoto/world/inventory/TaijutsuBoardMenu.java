/*
 * Menu type for TaijutsuBoard, showing ten fixed stock slots in two columns.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TaijutsuBoardMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TaijutsuBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The size 10 matches indices 0 to 9. Indices 0 to 4 sit at x 8 and 5 to 9 at x 98, with
		// rows 27 apart running from y 42 to 150.
		super(NarutotoModMenus.TAIJUTSU_BOARD.get(), id, inv, extraData, 10);
		// Stock on show: the procedure that opens this menu fills these slots.
		addShowSlot(0, 8, 42);
		addShowSlot(1, 8, 69);
		addShowSlot(2, 8, 96);
		addShowSlot(3, 8, 123);
		addShowSlot(4, 8, 150);
		addShowSlot(5, 98, 42);
		addShowSlot(6, 98, 69);
		addShowSlot(7, 98, 96);
		addShowSlot(8, 98, 123);
		addShowSlot(9, 98, 150);
	}
}
