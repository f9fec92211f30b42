/*
 * A ScreenMenu for the IRYO_BOARD menu type showing three slots in a column at x 8, at y 42, 69
 * and 96.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class IryoBoardMenu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public IryoBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The 3 matches the three addShowSlot calls below.
		super(NarutotoModMenus.IRYO_BOARD.get(), id, inv, extraData, 3);
		// Stock on show: the procedure that opens this menu fills these slots.
		addShowSlot(0, 8, 42);
		addShowSlot(1, 8, 69);
		addShowSlot(2, 8, 96);
	}
}
