/*
 * Shows a fixed-size board for the player whose menu opened it: a background image, a 16-pixel
 * icon, two text lines computed from that player, and eight buttons. The constructor copies the
 * world, block position and player from the LightningBoardMenu, and m_7856_ then builds the
 * buttons. Each button sends a LightningBoardButtonMessage with its own id (0 to 7) and that
 * position to the server, and also runs handleButtonAction locally with the same arguments. Every
 * button is stored in the guistate map it shares with the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.LightningBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnLightningSkilledProcedure;
import net.mcreator.narutoto.world.inventory.LightningBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LightningBoardScreen extends AbstractContainerScreen<LightningBoardMenu> {
	/**
	 * This is the same map object as LightningBoardMenu.guistate. Each m_7856_ call puts every
	 * button under "button:" plus its field name, replacing the entry that an earlier call left
	 * under that key.
	 */
	private final static HashMap<String, Object> guistate = LightningBoardMenu.guistate;
	private final Level world;
	/**
	 * These block coordinates come from the menu and are passed unchanged to every button message
	 * and local handler call.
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

	public LightningBoardScreen(LightningBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values become the drawn width and height and also the texture width and height
		// in the m_7286_ blit, so all four change together.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/lightning_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before both blits, then disabled
		// at the end so drawing after this method starts with blending off.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The icon is 16 by 16 at offset (10, 13), so it covers x 10 to 26 and y 13 to 29 of the
		// board. Its location is built on each call, unlike the static texture field.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/lightning.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client's f_91074_ and true is
		// returned, so the superclass never sees that key. Every other key goes to super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both procedures are called on every label pass, so the text always shows the player's
		// current values. The jutsu-point line (y 13) sits above the skilled line (y 22).
		guiGraphics.m_280056_(this.f_96547_, ReturnLightningSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Inside each lambda, the message to the server is sent first and the local handler runs
		// second. Both receive the same id, so a button's id must match on both sides.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(0, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(1, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(2, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The id order does not follow the screen order of the four 67-wide buttons. From the top
		// they are id 5 (y 40), id 7 (y 67), id 4 (y 94) and id 3 (y 121), each 20 high with a
		// 7-pixel gap between them.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(3, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(4, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(5, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(6, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.lightning_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new LightningBoardButtonMessage(7, x, y, z));
			LightningBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
