/*
 * A ScreenMenu bound to the ATTRIBUTE_BOARD_2 menu type, adding no slots or logic of its own.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AttributeBoard2Menu extends ScreenMenu {
	/**
	 * Static: one map shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public AttributeBoard2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.ATTRIBUTE_BOARD_2.get(), id, inv, extraData);
	}
}
