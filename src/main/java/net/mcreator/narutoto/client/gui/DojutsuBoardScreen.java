/*
 * Shows a 220 by 178 board for the player's dojutsu skills, with a background, an icon, two text
 * lines that procedures compute from the player, and fourteen buttons. Every click does two things
 * with the same arguments. It sends a DojutsuBoardButtonMessage to the server through
 * NarutotoMod.PACKET_HANDLER with the button's index and the x, y, z taken from the menu, and it
 * also calls DojutsuBoardButtonMessage.handleButtonAction directly with the player. Each button is
 * also stored by name in guistate, a static map shared with DojutsuBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.DojutsuBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnDojutsuSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.DojutsuBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DojutsuBoardScreen extends AbstractContainerScreen<DojutsuBoardMenu> {
	/**
	 * This is the same map object as DojutsuBoardMenu.guistate, held statically, so every open
	 * instance of this screen writes into the one map, under keys of the form "button:" plus the
	 * field name.
	 */
	private static final HashMap<String, Object> guistate = DojutsuBoardMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container in the constructor and captured by every button lambda, so
	 * every click reports these fixed values however long the screen stays open.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * All fourteen fields stay null until m_7856_ assigns them.
	 */
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_feng_dun_luo_xuan_shou_li_jian3;
	Button button_feng_dun_luo_xuan_shou_li_jian4;
	Button button_feng_dun_luo_xuan_shou_li_jian5;
	Button button_feng_dun_luo_xuan_shou_li_jian6;
	Button button_feng_dun_luo_xuan_shou_li_jian7;
	Button button_feng_dun_luo_xuan_shou_li_jian8;
	Button button_feng_dun_luo_xuan_shou_li_jian9;

	public DojutsuBoardScreen(DojutsuBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes serve in m_7286_ both as the drawn region and as the texture size, so
		// the whole background image is drawn once, 1:1, over the panel.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	/**
	 * Built once and shared, whereas m_7286_ creates a new ResourceLocation for the icon on every
	 * call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/dojutsu_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_280273_ runs before anything else, and m_280072_ runs last with the
		// mouse position, so what it draws lies over the panel and buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is enabled, so the textures draw
		// untinted with their alpha applied; blending is switched off again afterwards so later
		// drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A 16 by 16 icon at offset (10, 13) ends at x 26, so the text drawn at x 37 in m_280003_
		// starts 11 pixels to its right.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/dojutsu_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so super never
		// sees that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both strings are recomputed from the player on each call, so they track current values.
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the background and
		// buttons. The jutsu point line sits at y 13, nine pixels above the skill line at y 22,
		// and both use the same colour and flag.
		guiGraphics.m_280056_(this.f_96547_, ReturnDojutsuSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs before any button is placed, and every position below is offset from
		// f_97735_ and f_97736_, the same origin the background uses.
		super.m_7856_();
		// The index a button sends (0 here) follows the order of construction in this method, not
		// the button's name or its place on screen; EarthBoardScreen gives index 0 to button_empty
		// instead.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_del"), e -> {
			if (true) {
				// The server message and the direct handleButtonAction call must carry the same
				// index, or the two sides act on different buttons.
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(0, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		// put replaces any earlier entry under the same key, so after m_7856_ runs again the map
		// holds the newest button. The button is then added to the screen with m_142416_.
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// The three small 18 by 20 buttons sit at (172, 13), (190, 13) and (190, 31); the right
		// edge at 190 + 18 = 208 stays inside the 220-wide panel.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_empty"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(1, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_empty1"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(2, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The ten skill buttons, each 67 by 20, fill a grid with columns at x 28 and 118 and rows
		// at y 40, 67, 94, 121 and 148, 27 apart. From top to bottom, the left column sends 5, 12,
		// 4, 3, 7 and the right column 11, 10, 8, 9, 13. The last row ends at 148 + 20 = 168,
		// inside the height of 178.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(3, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(4, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(5, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// At x offset -17 and width 18, this button spans from 17 pixels left of the panel to 1
		// pixel inside it, level with the icon row at y 13.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_empty2"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(6, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(7, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
		button_feng_dun_luo_xuan_shou_li_jian4 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian4"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(8, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian4", button_feng_dun_luo_xuan_shou_li_jian4);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian4);
		button_feng_dun_luo_xuan_shou_li_jian5 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian5"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(9, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian5", button_feng_dun_luo_xuan_shou_li_jian5);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian5);
		button_feng_dun_luo_xuan_shou_li_jian6 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian6"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(10, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian6", button_feng_dun_luo_xuan_shou_li_jian6);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian6);
		button_feng_dun_luo_xuan_shou_li_jian7 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian7"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(11, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian7", button_feng_dun_luo_xuan_shou_li_jian7);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian7);
		button_feng_dun_luo_xuan_shou_li_jian8 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian8"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(12, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian8", button_feng_dun_luo_xuan_shou_li_jian8);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian8);
		// Index 13, the highest one, goes to the bottom-right cell (118, 148), not to the last
		// grid position by reading order.
		button_feng_dun_luo_xuan_shou_li_jian9 = Button.m_253074_(Component.m_237115_("gui.narutoto.dojutsu_board.button_feng_dun_luo_xuan_shou_li_jian9"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DojutsuBoardButtonMessage(13, x, y, z));
				DojutsuBoardButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian9", button_feng_dun_luo_xuan_shou_li_jian9);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian9);
	}
}
