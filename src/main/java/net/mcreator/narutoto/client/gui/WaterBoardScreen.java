/*
 * Builds the client-side water board: a 220 by 178 textured screen with a 16-pixel water icon, two
 * live values read from the player, and eight buttons placed relative to the panel origin fields
 * f_97735_ and f_97736_. The constructor copies the player and the x, y, z position from the
 * WaterBoardMenu. m_7856_ creates the buttons and stores each one in the static guistate map
 * shared with the menu. Each button's index, 0 to 7, is both sent to the server in a
 * WaterBoardButtonMessage and passed to WaterBoardButtonMessage.handleButtonAction on the client.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.WaterBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnWaterSkilledProcedure;
import net.mcreator.narutoto.world.inventory.WaterBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaterBoardScreen extends AbstractContainerScreen<WaterBoardMenu> {
	/**
	 * This is the shared static map from WaterBoardMenu. Each init writes the buttons under
	 * "button:" keys and overwrites the entries left by any earlier init.
	 */
	private final static HashMap<String, Object> guistate = WaterBoardMenu.guistate;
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

	public WaterBoardScreen(WaterBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve as both the drawn size and the texture size of water_board.png in
		// m_7286_.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/water_board.png");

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

		// The icon is drawn inside the same blend section as the background, at offset (10, 13)
		// and 16 by 16, so it ends at x 26. A new ResourceLocation is built on every call.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/water.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both values are fetched from the player on each call. The jutsu point value is drawn at
		// y 13 and the water value 9 pixels below at y 22, both at x 37, just right of the icon.
		guiGraphics.m_280056_(this.f_96547_, ReturnWaterSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_del"), e -> {
			// Each handler sends its index to the server and also runs the same action locally
			// with the same index and position.
			NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(0, x, y, z));
			WaterBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(1, x, y, z));
			WaterBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(2, x, y, z));
			WaterBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_feng_dun_luo_xuan_shou_li_jian"),
				e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(3, x, y, z));
					WaterBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_feng_dun_luo_xuan_shou_li_jian1"),
				e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(4, x, y, z));
					WaterBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_feng_dun_luo_xuan_shou_li_jian2"),
				e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(5, x, y, z));
					WaterBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(6, x, y, z));
			WaterBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.water_board.button_feng_dun_luo_xuan_shou_li_jian3"),
				e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new WaterBoardButtonMessage(7, x, y, z));
					WaterBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
