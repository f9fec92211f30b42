/*
 * Menu type for TaijutsuBoard2, showing a single stock slot that the player cannot move.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TaijutsuBoard2Menu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TaijutsuBoard2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Passes 1, so the handler has exactly the one slot, index 0, that is added below at x 8,
		// y 42.
		super(NarutotoModMenus.TAIJUTSU_BOARD_2.get(), id, inv, extraData, 1);
		// Stock on show: the procedure that opens this menu fills these slots.
		addShowSlot(0, 8, 42);
	}
}
