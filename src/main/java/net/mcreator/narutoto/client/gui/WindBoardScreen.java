/*
 * Draws a 220 by 178 board screen for the menu, showing two text lines from
 * ReturnJutsuPointProcedure and ReturnWindSkilledProcedure next to a small icon, and adds eight
 * buttons. The coordinates and player are read from the menu once, in the constructor. Every
 * button is numbered 0 to 7. A click sends that number with the coordinates to the server in a
 * WindBoardButtonMessage and also runs WindBoardButtonMessage.handleButtonAction with the same
 * values on this side. Each button is also stored in the guistate map that this class shares with
 * WindBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.WindBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnWindSkilledProcedure;
import net.mcreator.narutoto.world.inventory.WindBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WindBoardScreen extends AbstractContainerScreen<WindBoardMenu> {
	/**
	 * This holds the same map object as WindBoardMenu.guistate, so both classes see the same
	 * entries. Each time m_7856_ runs, it puts the new buttons under the same "button:" keys and
	 * replaces the old ones.
	 */
	private static final HashMap<String, Object> guistate = WindBoardMenu.guistate;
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

	public WindBoardScreen(WindBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Every button message carries these coordinates unchanged. The player is also the
		// argument that both label procedures receive.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background in m_7286_ is stretched to this 220 by 178 size. The button offsets in
		// m_7856_ start from the same origin fields, f_97735_ and f_97736_.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/wind_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws under everything super draws. The call after super draws on
		// top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color to 1,1,1,1 keeps the texture from being tinted by a color
		// left over from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		
		// The 16 by 16 icon is drawn whole at offset (10, 13). The text in m_280003_ starts at x
		// 37, to the right of the icon's right edge at 26.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/wind.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		// Blending is global RenderSystem state, so it is turned off again here before later
		// drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it.
		// Every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The two lines share x 37 and one color and sit 9 pixels apart: points at y 13, the skill
		// value at y 22. Unlike the buttons, these positions have no f_97735_/f_97736_ added.
		guiGraphics.m_280056_(this.f_96547_, ReturnWindSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both sides act on the click, the server through the packet and this side through the
		// direct call. Only the index, 0 here, tells the eight handlers apart.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(0, x, y, z));
			WindBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_empty"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(1, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_empty1"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(2, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The four wide buttons form one column at x 28, 67 wide, in rows at y 40, 67, 94 and 121
		// (27 apart, leaving a 7 pixel gap). Their indices don't follow row order: 5 is at 40, 7
		// at 67, 4 at 94 and 3 here at 121.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_feng_dun_luo_xuan_shou_li_jian"), 
		e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(3, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(4, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(5, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_empty2"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(6, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.wind_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WindBoardButtonMessage(7, x, y, z));
				WindBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		// Each button is first stored in guistate and then added to the screen with m_142416_.
		// Only buttons added this way are part of the screen.
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
