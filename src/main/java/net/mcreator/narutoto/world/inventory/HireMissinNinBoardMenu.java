/*
 * A ScreenMenu bound to the HIRE_MISSIN_NIN_BOARD menu type, adding no slots or logic of its own.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class HireMissinNinBoardMenu extends ScreenMenu {
	/**
	 * Static: one map shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public HireMissinNinBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.HIRE_MISSIN_NIN_BOARD.get(), id, inv, extraData);
	}
}
