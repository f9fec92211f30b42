/*
 * Screen for RasenganBoardMenu that draws a 220 by 178 background and a 16 by 16 icon, prints
 * values from ReturnRasenganSkilledProcedure and ReturnJutsuPointProcedure, and lays out eight
 * buttons with ids 0 to 7. The menu's x, y, z and player are copied once in the constructor. Every
 * button handler closes over them, sends a RasenganBoardButtonMessage with its id and that
 * position to the server, and then calls RasenganBoardButtonMessage.handleButtonAction on the
 * local player with the same arguments. Each m_7856_ call rebuilds all buttons and records them in
 * the static guistate map shared with RasenganBoardMenu. Unlike the two screens above, it has a
 * fourth wide button, id 7, which extends the column downward.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.RasenganBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnRasenganSkilledProcedure;
import net.mcreator.narutoto.world.inventory.RasenganBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Its layout matches NaraBoardScreen except for the extra wide button at y 121. All positions are
 * offsets from f_97735_ and f_97736_.
 */
public class RasenganBoardScreen extends AbstractContainerScreen<RasenganBoardMenu> {
	/**
	 * This field refers to RasenganBoardMenu.guistate itself, not a copy. Being static, it is
	 * shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = RasenganBoardMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu, is never modified, and is sent with every button
	 * message.
	 */
	private final int x, y, z;
	/**
	 * The player is read by both text procedures on each draw and passed to handleButtonAction on
	 * clicks.
	 */
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	/**
	 * The eighth button is present only in this screen, so guistate here gains the extra
	 * "button:button_feng_dun_luo_xuan_shou_li_jian3" key.
	 */
	Button button_feng_dun_luo_xuan_shou_li_jian3;

	public RasenganBoardScreen(RasenganBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 220 by 178 is also passed to m_280163_ as both drawn area and texture size for
		// rasengan_board.png. The lowest button ends at y 141, inside the 178 height.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/rasengan_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws first and m_280072_ last, so super's output sits between them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White shader colour and blending are set before the two images are drawn so their alpha
		// is used. Blending is disabled again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// rasengan_icon.png is drawn 16 by 16 at (10, 13), ending at x 26, left of the text column
		// at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/rasengan_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ is called on f_96541_.f_91074_ and true is returned
		// without calling super. Other keys reach super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The skill string is at y 22 and the jutsu point string at y 13. Both are recomputed from
		// the player on every call and carry no f_97735_/f_97736_ offset.
		guiGraphics.m_280056_(this.f_96547_, ReturnRasenganSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Each call builds eight new buttons and replaces the earlier guistate entries under the
		// same keys.
		super.m_7856_();
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_del"), e -> {
			// The send to the server happens before the local handleButtonAction call, and both
			// use id 0 and the stored position. Ids must stay aligned with
			// RasenganBoardButtonMessage.
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(0, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		// Keys are "button:" plus the field name, and anything reading guistate must use the same
		// strings.
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// This 18 by 20 button covers x 172 to 190, meeting button_empty1, which starts at 190 on
		// the same row.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(1, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(2, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The wide-column ids run against screen order: id 5 at y 40, id 4 at 67, id 3 at 94 and
		// id 7 at 121, each row 27 below the last.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(3, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(4, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(5, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// Offset -17 puts this button left of f_97735_, so it lies outside the background, which
		// starts at that x.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(6, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Id 7 continues the 27-unit spacing below id 3 (94 + 27 = 121). It is the only id beyond
		// 6 across these screens.
		button_feng_dun_luo_xuan_shou_li_jian3 = Button.m_253074_(Component.m_237115_("gui.narutoto.rasengan_board.button_feng_dun_luo_xuan_shou_li_jian3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new RasenganBoardButtonMessage(7, x, y, z));
			RasenganBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian3", button_feng_dun_luo_xuan_shou_li_jian3);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian3);
	}
}
