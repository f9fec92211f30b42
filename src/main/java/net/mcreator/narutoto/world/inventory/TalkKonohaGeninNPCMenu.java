/*
 * Menu type for the TalkKonohaGeninNPC screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TalkKonohaGeninNPCMenu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TalkKonohaGeninNPCMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.TALK_KONOHA_GENIN_NPC.get(), id, inv, extraData);
	}
}
