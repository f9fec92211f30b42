/*
 * Menu type for the TalkMission5 screen, built on ScreenMenu with no shown slots.
 */
package net.mcreator.narutoto.world.inventory;

import java.util.HashMap;

import net.mcreator.narutoto.init.NarutotoModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TalkMission5Menu extends ScreenMenu {
	/**
	 * Static, so every instance of this class shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TalkMission5Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NarutotoModMenus.TALK_MISSION_5.get(), id, inv, extraData);
	}
}
