/*
 * Draws a 220 by 178 board screen for WoodBoardMenu, with a small icon and two text lines from
 * ReturnJutsuPointProcedure and ReturnWoodSkilledProcedure, and adds nine buttons numbered 0 to 8.
 * The menu supplies the coordinates and player, which the constructor copies. Each click sends a
 * WoodBoardButtonMessage with its number and the coordinates to the server, then calls
 * WoodBoardButtonMessage.handleButtonAction with the same arguments on this side. Each button is
 * also recorded in the guistate map that this class shares with WoodBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.WoodBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnWoodSkilledProcedure;
import net.mcreator.narutoto.world.inventory.WoodBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WoodBoardScreen extends AbstractContainerScreen<WoodBoardMenu> {
	/**
	 * This is the same map object as WoodBoardMenu.guistate, not a copy. Each run of m_7856_
	 * overwrites the same "button:" keys with the newly built buttons.
	 */
	private static final HashMap<String, Object> guistate = WoodBoardMenu.guistate;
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
	Button button_feng_dun_luo_xuan_shou_li_jian4;

	public WoodBoardScreen(WoodBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are captured once here. Every button message is sent with them, and the
		// player also feeds both label procedures.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ stretches the background texture to this 220 by 178 size. Button offsets are
		// added to the same origin fields, f_97735_ and f_97736_.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/wood_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever the first call draws ends up beneath super's output, and the
		// last call draws over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The color is set to 1,1,1,1 so the texture is not tinted by a color that earlier drawing
		// left behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// A new ResourceLocation is built on every frame. The 16 by 16 icon is drawn whole at
		// offset (10, 13), left of the text column at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/mokuton.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		// Blending is turned off after the two textures because it is global RenderSystem state
		// that would otherwise stay on for later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 stops here with true and is never passed on. All other keys fall through to
		// the superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both lines use x 37 and the same color. Points go at y 13 and the skill value 9 pixels
		// lower at y 22. No origin offset is added here, unlike the buttons.
		guiGraphics.m_280056_(this.f_96547_, ReturnWoodSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The index, 0 here, is the only value that differs between handlers. The server gets it
		// in the packet, and handleButtonAction gets it directly, so the click is processed on
		// both sides.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(0, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(1, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(2, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The wide buttons form one column at x 28, 67 wide and 20 tall, with rows 27 apart at y
		// 40, 67, 94, 121 and 148. Indices run out of row order: 5, 7, 4, 3 (this one, at 121) and
		// 8.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(3, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(4, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(5, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(6, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(7, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
		button_feng_dun_luo_xuan_shou_li_jian4 = Button.m_253074_(Component.m_237115_("gui.narutoto.wood_board.button_feng_dun_luo_xuan_shou_li_jian4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WoodBoardButtonMessage(8, x, y, z));
			WoodBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian4", button_feng_dun_luo_xuan_shou_li_jian4);
		// Storing in guistate and adding with m_142416_ go together for every button. Only what
		// m_142416_ adds becomes part of the screen.
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian4);
	}
}
