/*
 * Shows a 220×178 taijutsu board panel: a background texture with a 16×16 icon, two text lines
 * that procedures build from the player, and fifteen buttons. World, block position and player are
 * copied from the TaijutsuBoardMenu once, at construction. A click on any button sends a
 * TaijutsuBoardButtonMessage with that button's index (0 to 14) and the menu's x, y, z to the
 * server. It also runs TaijutsuBoardButtonMessage.handleButtonAction on the client with the same
 * values, so both sides act on the same index. Each button is also stored in the menu's static
 * guistate map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TaijutsuBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnTaijutsuSkilledProcedure;
import net.mcreator.narutoto.world.inventory.TaijutsuBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TaijutsuBoardScreen extends AbstractContainerScreen<TaijutsuBoardMenu> {
	/**
	 * This is the same map object as TaijutsuBoardMenu.guistate and it is static, so every
	 * instance of this screen writes into one shared map. Keys are "button:" followed by the field
	 * name.
	 */
	private final static HashMap<String, Object> guistate = TaijutsuBoardMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu. It is only forwarded to the button message and the
	 * local handler, never used for drawing.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu. It is passed to both text procedures on every frame and to the
	 * local button handler.
	 */
	private final Player entity;
	/**
	 * These fields are null until m_7856_ assigns them, and each run of m_7856_ replaces them with
	 * new Button objects.
	 */
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_huo_dun_hao_huo_qiu_zhi_shu;
	Button button_huo_dun_hao_huo_qiu_zhi_shu1;
	Button button_huo_dun_hao_huo_qiu_zhi_shu2;
	Button button_huo_dun_hao_huo_qiu_zhi_shu3;
	Button button_huo_dun_hao_huo_qiu_zhi_shu4;
	Button button_huo_dun_hao_huo_qiu_zhi_shu5;
	Button button_huo_dun_hao_huo_qiu_zhi_shu6;
	Button button_empty3;

	public TaijutsuBoardScreen(TaijutsuBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields give the panel's width and height. m_7286_ passes them as both the draw
		// size and the texture size, so the whole image is mapped onto exactly 220×178.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/taijutsu_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first so the base render draws over it. m_280072_ runs last so its output
		// sits on top of the widgets and labels.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so a tint left by earlier drawing does not
		// colour the background. Blending is switched on so the texture's alpha is honoured.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at the panel origin (f_97735_, f_97736_) from texture coordinate 0,0.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The icon spans x 10 to 25 and y 13 to 28 inside the panel. Its ResourceLocation is built
		// anew on every frame.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/taijutsu_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		// Blending is switched off again so drawing after this method does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. Escape goes to the player's m_6915_ instead of the base
		// key handling, and returning true reports the key as consumed.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both procedures run on every frame, so the text follows the player's current values. The
		// x of 37 leaves an 11-pixel gap after the icon, which ends at x 26. The point line is at
		// y 13, level with the icon's top, and the skill line is 9 pixels below it.
		guiGraphics.m_280056_(this.f_96547_, ReturnTaijutsuSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Base initialisation runs first, then the buttons are created at offsets from the panel
		// origin.
		super.m_7856_();
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_del"), e -> {
			// The message to the server comes first, then the same index is handled on the client.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(0, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		// Putting the button under the same key on every init replaces the entry from any earlier
		// run.
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(1, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(2, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The wide buttons form two columns, x 28 and x 118, each 67 wide, in rows at y 40, 67,
		// 94, 121 and 148. Rows are 27 apart: a 20-pixel button plus a 7-pixel gap. Reading down,
		// the left column holds indices 5, 4, 3, 7 and 8, and the right column holds 9 to 13. This
		// button, index 3, is the third row on the left.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(3, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(4, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(5, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// At x -17 with a width of 18, this button spans -17 to +1 relative to the panel, so it
		// lies almost wholly left of the background.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(6, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_huo_dun_hao_huo_qiu_zhi_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(7, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu", button_huo_dun_hao_huo_qiu_zhi_shu);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu);
		button_huo_dun_hao_huo_qiu_zhi_shu1 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(8, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu1", button_huo_dun_hao_huo_qiu_zhi_shu1);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu1);
		button_huo_dun_hao_huo_qiu_zhi_shu2 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(9, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu2", button_huo_dun_hao_huo_qiu_zhi_shu2);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu2);
		button_huo_dun_hao_huo_qiu_zhi_shu3 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(10, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu3", button_huo_dun_hao_huo_qiu_zhi_shu3);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu3);
		button_huo_dun_hao_huo_qiu_zhi_shu4 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(11, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu4", button_huo_dun_hao_huo_qiu_zhi_shu4);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu4);
		button_huo_dun_hao_huo_qiu_zhi_shu5 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu5"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(12, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 121, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu5", button_huo_dun_hao_huo_qiu_zhi_shu5);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu5);
		button_huo_dun_hao_huo_qiu_zhi_shu6 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_huo_dun_hao_huo_qiu_zhi_shu6"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(13, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 148, 67, 20).m_253136_();
		guistate.put("button:button_huo_dun_hao_huo_qiu_zhi_shu6", button_huo_dun_hao_huo_qiu_zhi_shu6);
		this.m_142416_(button_huo_dun_hao_huo_qiu_zhi_shu6);
		// Index 14 is at the bottom right. x 190 plus a width of 18 ends at 208, inside the
		// 220-pixel panel.
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.narutoto.taijutsu_board.button_empty3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TaijutsuBoardButtonMessage(14, x, y, z));
			TaijutsuBoardButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 148, 18, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}
}
