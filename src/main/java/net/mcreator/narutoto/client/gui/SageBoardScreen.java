/*
 * Shows a 220 by 178 board for a SageBoardMenu, with a background, an icon, two lines of text read
 * from the menu's player, and nine buttons. The constructor copies the menu's world, x, y, z and
 * player. Every button press takes one path: a SageBoardButtonMessage carrying the button's index
 * and x, y, z goes out through NarutotoMod.PACKET_HANDLER, then
 * SageBoardButtonMessage.handleButtonAction runs on the client with the same values. Each button
 * is also stored in the static guistate map shared with SageBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.SageBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnSageSkilledProcedure;
import net.mcreator.narutoto.world.inventory.SageBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SageBoardScreen extends AbstractContainerScreen<SageBoardMenu> {
	/**
	 * This is the same static map object as SageBoardMenu.guistate, so every screen instance
	 * writes to one map and a newly built screen overwrites the earlier entries under the same
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = SageBoardMenu.guistate;
	private final Level world;
	/**
	 * Menu position that every button message carries unchanged beside its index.
	 */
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

	public SageBoardScreen(SageBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values feed both size pairs of the background draw in m_7286_, so the image is
		// drawn as one 220 by 178 region.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/sage_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever m_280273_ draws lies beneath super's output, and m_280072_ runs
		// last so its output lies on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is turned on so texture alpha shows;
		// blending is turned off after the two draws so later rendering does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is built each frame, unlike the cached background; at offset 10,
		// 13 the 16-wide icon spans x 10 to 26, leaving room for the text at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/sage_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on the client's player and true is returned,
		// so super never sees it; any other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the background draws; the
		// point string at y 13 lines up with the icon's top and the skilled string sits 9 below.
		// Both procedures run every frame.
		guiGraphics.m_280056_(this.f_96547_, ReturnSageSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The integer, not the field name, tells SageBoardButtonMessage which button was pressed,
		// so renumbering these blocks changes the action each button triggers.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(0, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(1, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(2, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The five wide buttons share x 28 and width 67 and stack 27 apart at y 40, 67, 94, 121,
		// 148, but top to bottom they send indices 5, 8, 4, 3, 7.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(3, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(4, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(5, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// At x -17 with width 18, this button spans -17 to 1, almost entirely left of the
		// background's edge.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(6, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ - 17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(7, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
		button_feng_dun_luo_xuan_shou_li_jian4 = Button.m_253074_(Component.m_237115_("gui.narutoto.sage_board.button_feng_dun_luo_xuan_shou_li_jian4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SageBoardButtonMessage(8, x, y, z));
			SageBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian4", button_feng_dun_luo_xuan_shou_li_jian4);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian4);
	}
}
