/*
 * Shows a 220 by 178 earth skill board built the same way as the dojutsu board, with a background,
 * an icon, two text lines computed from the player, and nine buttons that send indices 0 to 8.
 * Each click sends an EarthBoardButtonMessage with its index and the menu's x, y, z to the server,
 * and also calls EarthBoardButtonMessage.handleButtonAction directly with the same values. The
 * buttons are stored by name in the static guistate map shared with EarthBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.EarthBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEarthSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.EarthBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EarthBoardScreen extends AbstractContainerScreen<EarthBoardMenu> {
	/**
	 * The same map object as EarthBoardMenu.guistate, shared statically by every instance, with
	 * keys of the form "button:" plus the field name.
	 */
	private static final HashMap<String, Object> guistate = EarthBoardMenu.guistate;
	private final Level world;
	/**
	 * Fixed at construction from the container and captured by each button lambda.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_empty;
	Button button_del;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_huo_dun_hao_huo_qiu_zhi_shu;
	Button button_huo_dun_hao_huo_qiu_zhi_shu1;

	public EarthBoardScreen(EarthBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used in m_7286_ both as the drawn region and as the texture size, so the background
		// image is drawn whole at 1:1.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/earth_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280072_ runs last with the mouse position, so its output sits on top of the panel and
		// buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white and blending for the two texture draws, then blending is turned off so it
		// does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 16 by 16 icon ends at x 26, leaving 11 pixels before the text column at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/earth.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and stops super from handling it;
		// other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Recomputed from the player on every call. The skill line is at y 22 and the jutsu point
		// line at y 13, with no panel offset added, unlike the background and buttons.
		guiGraphics.m_280056_(this.f_96547_, ReturnEarthSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Positions below are offsets from f_97735_ and f_97736_, set up before the buttons are
		// built.
		super.m_7856_();
		// Here button_empty sends 0 and button_del sends 1, the reverse of DojutsuBoardScreen; the
		// indices only need to agree with EarthBoardButtonMessage's numbering for this screen.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_empty"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(0, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		// Replaces any earlier button under this key when m_7856_ runs again, before the button is
		// added with m_142416_.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_del"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(1, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_empty1"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(2, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The five skill buttons, each 67 by 20, fill only the left column at x 28. From top to
		// bottom, at y 40, 67, 94, 121 and 148, they send 5, 4, 3, 7 and 8.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(3, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(4, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(5, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// With x offset -17 and width 18, this button reaches from 17 pixels outside the left
		// panel edge to 1 pixel inside, at the icon row y 13.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_empty2"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(6, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_huo_dun_hao_huo_qiu_zhi_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_huo_dun_hao_huo_qiu_zhi_shu"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(7, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu", button_huo_dun_hao_huo_qiu_zhi_shu);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu);
		// The bottom cell at (28, 148) ends at y 168, inside the 178-pixel panel, and sends the
		// highest index, 8.
		button_huo_dun_hao_huo_qiu_zhi_shu1 = Button.m_253074_(Component.m_237115_("gui.narutoto.earth_board.button_huo_dun_hao_huo_qiu_zhi_shu1"), e -> {
			if (true) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new EarthBoardButtonMessage(8, x, y, z));
				EarthBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu1", button_huo_dun_hao_huo_qiu_zhi_shu1);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu1);
	}
}
