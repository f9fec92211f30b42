/*
 * Shows a 220 by 178 board for a TaijutsuBoard2Menu with a background, an icon, two lines of text
 * for the menu's player, and six buttons. Each press sends a TaijutsuBoard2ButtonMessage with the
 * button's index and the menu's x, y, z through NarutotoMod.PACKET_HANDLER, then calls
 * TaijutsuBoard2ButtonMessage.handleButtonAction locally with the same values. The buttons are
 * also stored in the static guistate map shared with TaijutsuBoard2Menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TaijutsuBoard2ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnTaijutsuSkilledProcedure;
import net.mcreator.narutoto.world.inventory.TaijutsuBoard2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TaijutsuBoard2Screen extends AbstractContainerScreen<TaijutsuBoard2Menu> {
	/**
	 * This is the one static map also reachable as TaijutsuBoard2Menu.guistate; rebuilding the
	 * screen replaces the entries under the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = TaijutsuBoard2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_empty3;

	public TaijutsuBoard2Screen(TaijutsuBoard2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are reused as both size pairs of the background draw, so the image covers
		// exactly 220 by 178.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/taijutsu_board_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The draw order puts m_280273_'s output below super's and m_280072_'s output above it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled with white colour only around the two texture draws, then switched
		// off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/taijutsu_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's player and returns true, so it never reaches
		// super; any other key does.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is drawn at fixed 37, 13 and 37, 22 with no origin offset, right of the icon
		// that ends at x 26; the skilled value comes from ReturnTaijutsuSkilledProcedure, not the
		// sage one.
		guiGraphics.m_280056_(this.f_96547_, ReturnTaijutsuSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Indices run 0 to 5 in creation order and are the only thing identifying a button to the
		// message handler.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(0, x, y, z));
			// Running the action locally right after sending lets the client apply the same index
			// without waiting on the server.
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(1, x, y, z));
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(2, x, y, z));
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// This is the only wide button on this board: index 3 at x 28, y 40, 67 wide, matching the
		// top slot of the wide column on the sage board.
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(3, x, y, z));
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// At x -17 this 18-wide button lies almost wholly left of the background.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(4, x, y, z));
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Placed at 190, 148 with height 20, it reaches y 168, inside the 178-high board's lower
		// right corner.
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board_2.button_empty3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoard2ButtonMessage(5, x, y, z));
			TaijutsuBoard2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 148, 18, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
