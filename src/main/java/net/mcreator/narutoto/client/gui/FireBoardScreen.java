/*
 * Client-side board screen for the FireBoardMenu container. It sizes itself to 220 by 178, draws
 * the fire_board background and a 16 by 16 fire icon, prints two procedure-supplied strings for
 * the menu's player, and adds ten buttons. A click on any button sends a FireBoardButtonMessage
 * with that button's id (0 to 9) and the menu's x, y, z to the server. It also runs
 * FireBoardButtonMessage.handleButtonAction with the same arguments on the client, so both sides
 * act on the same id. Every button built in m_7856_ is also stored in the static guistate map
 * shared with FireBoardMenu, keyed by "button:" plus its field name.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.FireBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnFireSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.FireBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FireBoardScreen extends AbstractContainerScreen<FireBoardMenu> {
	/**
	 * Same map object as FireBoardMenu.guistate, so one map serves every open FireBoardScreen.
	 * Because the keys are fixed strings, each m_7856_ run replaces the earlier entries rather
	 * than adding to them.
	 */
	private final static HashMap<String, Object> guistate = FireBoardMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button packet and every local
	 * handleButtonAction call, so server and client work on the same position.
	 */
	private final int x, y, z;
	/**
	 * The one player that both the label procedures and the local button handler read.
	 */
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_huo_dun_ha_ma_you_yan_dan;
	Button button_huo_dun_hao_huo_qiu_zhi_shu;
	Button button_feng_dun_luo_xuan_shou_li_jian3;

	/**
	 * Copies world, position and player out of the container first. It then sets f_97726_ and
	 * f_97727_, which m_7286_ uses as both the drawn size and the texture size of the background.
	 */
	public FireBoardScreen(FireBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/fire_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These three calls always run in this fixed order: m_280273_, then the superclass pass,
		// then m_280072_ with the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white and enables blending with the default function
		// so the textures' alpha is applied. Blending is disabled again at the end of the method
		// so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole fire_board image at (f_97735_, f_97736_), the origin that every button
		// offset below is measured from. Passing f_97726_ and f_97727_ as both region and texture
		// size maps the 220 by 178 image one to one.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icon at offset (10, 13), 16 pixels square, so it spans x 10 to 26, just left of the text
		// drawn from x 37 in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fire.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. It is handled here and returns true, so super never
		// receives it; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both procedures are called on every run of this method, so the text follows the player's
		// current values. The skill line sits at y 22, nine pixels below the jutsu point line at y
		// 13, both at x 37 and without the f_97735_/f_97736_ offsets the buttons use.
		guiGraphics.m_280056_(this.f_96547_, ReturnFireSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (ReturnJutsuPointProcedure.execute(entity)), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The buttons are built from the current f_97735_ and f_97736_, so on every run of this
		// method they are placed relative to wherever the board now sits.
		super.m_7856_();
		// Id 0. The packet and the local handleButtonAction call always get the same id, and this
		// pairing repeats for ids 1 to 9 below. Each id must therefore stay unique and match the
		// case FireBoardButtonMessage handles for it.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(0, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// Ids follow creation order, not screen layout. Id 1 sits at (172, 13) and id 2 at (190,
		// 13), above id 0 at (190, 31), and each small button is 18 by 20.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(1, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(2, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The wide 67 by 20 buttons form a column at x 28 with rows 27 pixels apart. By row: id 3
		// at y 40, id 4 at 67, id 7 at 94, id 5 at 121 and id 8 at 148; id 9 starts a second
		// column at x 118, y 40.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(3, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(4, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(5, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// An x offset of -17 makes this 18-wide button span from 17 pixels left of the
		// background's origin to 1 pixel past it.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(6, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_huo_dun_ha_ma_you_yan_dan = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_huo_dun_ha_ma_you_yan_dan"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(7, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_ha_ma_you_yan_dan", button_huo_dun_ha_ma_you_yan_dan);
		this.m_142416_(button_huo_dun_ha_ma_you_yan_dan);
		button_huo_dun_hao_huo_qiu_zhi_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_huo_dun_hao_huo_qiu_zhi_shu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(8, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu", button_huo_dun_hao_huo_qiu_zhi_shu);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireBoardButtonMessage(9, x, y, z));
			FireBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
