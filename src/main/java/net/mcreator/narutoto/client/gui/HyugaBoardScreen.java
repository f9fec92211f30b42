/*
 * Shows the Hyuga board for HyugaBoardMenu: a 220 by 178 background with a 16 by 16 clan icon, two
 * text lines computed from the player, and eight buttons. Every button follows one pattern. A
 * click sends HyugaBoardButtonMessage with that button's fixed id, from 0 to 7, and the stored
 * block coordinates to the server. It then calls handleButtonAction on this side with the same
 * arguments. Each button is also registered in the static guistate map shared with HyugaBoardMenu,
 * under "button:" plus its field name.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.HyugaBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnedHyugaSkilledProcedure;
import net.mcreator.narutoto.world.inventory.HyugaBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HyugaBoardScreen extends AbstractContainerScreen<HyugaBoardMenu> {
	/**
	 * One static map serves every instance and the menu; rebuilding the screen replaces each
	 * "button:" entry with the newly created button.
	 */
	private final static HashMap<String, Object> guistate = HyugaBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_feng_dun_luo_xuan_shou_li_jian3;

	public HyugaBoardScreen(HyugaBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these values as both drawn size and texture size, so hyuga_board.png is
		// drawn once at 220 by 178 without scaling.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/hyuga_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icon is drawn after the board and before blending is turned off. It lies over the
		// board at panel offset (10, 13) and covers x 10 to 26.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/hyuga_clan.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true stops Escape from also reaching the base key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both lines start at x 37, just right of the icon's edge at 26. The jutsu-point text sits
		// at y 13 and the skill text below it at y 22. Both strings are recomputed from the player
		// on every draw.
		guiGraphics.m_280056_(this.f_96547_, ReturnedHyugaSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() must run first so f_97735_ and f_97736_ hold the panel position that
		// every button offset below is added to.
		super.m_7856_();
		// Button ids follow declaration order, not screen position. The id is the only value in
		// the message that tells the eight buttons apart, so renumbering changes what an existing
		// button sends.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(0, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// The top row uses 18-wide buttons: button_empty spans x 172 to 190 and button_empty1
		// spans 190 to 208, directly beside it. button_del sits under button_empty1 at y 31.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(1, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(2, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The 67-wide column at x 28 reads top to bottom as ids 5 (y 40), 4 (y 67), 3 (y 94) and 7
		// (y 121), spaced 27 pixels apart, so this first-declared one is third on screen.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(3, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(4, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(5, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(6, x, y, z));
			HyugaBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.hyuga_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HyugaBoardButtonMessage(7, x, y, z));
			// id 7 is the last one assigned, although its button is placed above nothing and sits
			// lowest in the column.
			HyugaBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
