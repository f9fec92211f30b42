/*
 * Client-side screen for FuinBoardMenu, built like a 220 by 178 board with the fuin_board
 * background, a 16 by 16 fuin icon, two procedure-supplied text lines and seven buttons. A click
 * on any button sends a FuinBoardButtonMessage with that button's id (0 to 6) and the menu's x, y,
 * z to the server. It also calls FuinBoardButtonMessage.handleButtonAction with the same values on
 * the client. Each button is stored by name in the static guistate map shared with FuinBoardMenu,
 * replacing entries from any earlier m_7856_ run.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.FuinBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnFuinSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.FuinBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FuinBoardScreen extends AbstractContainerScreen<FuinBoardMenu> {
	/**
	 * Same map instance as FuinBoardMenu.guistate; because it is static, one map serves every open
	 * FuinBoardScreen.
	 */
	private final static HashMap<String, Object> guistate = FuinBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_empty3;

	/**
	 * Takes world, x, y, z and entity from the container so the screen and its messages refer to
	 * the same position and player as the menu.
	 */
	public FuinBoardScreen(FuinBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as the drawn and texture size of the background, so the 220 by 178
		// image is shown unscaled.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/fuin_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white colour and default blending while both textures are drawn; blending is
		// disabled again before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icon at offset (10, 13), 16 square, ending at x 26, before the text that starts at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fuin_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 (GLFW Escape) is handled here and returns true; other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both procedures run on every call. ReturnFuinSkilledProcedure supplies the line at y 22
		// and ReturnJutsuPointProcedure the line at y 13, both drawn at x 37 without the
		// f_97735_/f_97736_ offsets.
		guiGraphics.m_280056_(this.f_96547_, ReturnFuinSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (ReturnJutsuPointProcedure.execute(entity)), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first, then each button is placed from the current f_97735_ and
		// f_97736_.
		super.m_7856_();
		// Id 0 at (190, 31). The packet and the local handler always receive the same id, so ids 0
		// to 6 here must match the cases FuinBoardButtonMessage handles.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(0, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// Small 18 by 20 buttons: id 1 at (172, 13) and id 2 at (190, 13), directly above id 0.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(1, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(2, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Wide 67 by 20 buttons in a column at x 28, 27 pixels apart: id 3 at y 40, id 5 at y 67
		// and id 6 at y 94. Ids follow creation order, not position.
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(3, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// An x offset of -17 makes this 18-wide button span from 17 pixels left of the
		// background's origin to 1 pixel past it.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(4, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(5, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.narutoto.fuin_board.button_empty3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FuinBoardButtonMessage(6, x, y, z));
			FuinBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
