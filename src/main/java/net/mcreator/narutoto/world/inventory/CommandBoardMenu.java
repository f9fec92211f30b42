/*
 * A ScreenMenu bound to the COMMAND_BOARD menu type; everything past the type choice is inherited.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CommandBoardMenu extends ScreenMenu {
	/**
	 * Static, so every open menu of this class shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CommandBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.COMMAND_BOARD.get(), id, inv, extraData);
	}
}
