/*
 * A ScreenMenu for the MAILBOX_MISSION_6 menu type that also calls bindToBlockEntity when built
 * with extra data.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MailboxMission6Menu extends ScreenMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public MailboxMission6Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.MAILBOX_MISSION_6.get(), id, inv, extraData);
		// A null extraData skips the binding, leaving only the inherited setup.
		if (extraData != null) // opened from the mailbox
			bindToBlockEntity();
	}
}
