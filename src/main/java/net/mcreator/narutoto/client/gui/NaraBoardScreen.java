/*
 * Screen for NaraBoardMenu that draws a 220 by 178 background image and a 16 by 16 icon, prints
 * two values that ReturnNaraSkilledProcedure and ReturnJutsuPointProcedure compute from the
 * player, and lays out seven buttons. The block position x, y, z and the player are copied from
 * the menu in the constructor and captured by every button handler. A click sends a
 * NaraBoardButtonMessage with the button's numeric id and that position to the server, then calls
 * NaraBoardButtonMessage.handleButtonAction locally with the same arguments. Each run of m_7856_
 * builds new buttons and stores them in the static guistate map shared with NaraBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NaraBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnNaraSkilledProcedure;
import net.mcreator.narutoto.world.inventory.NaraBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * All layout is hard-coded here as offsets from f_97735_ and f_97736_. Any change to the
 * background image must be matched by the button rectangles and text positions below.
 */
public class NaraBoardScreen extends AbstractContainerScreen<NaraBoardMenu> {
	/**
	 * This is the same map object as NaraBoardMenu.guistate, not a copy, so entries put here are
	 * visible through the menu's field. Because it is static, every instance of this screen shares
	 * it.
	 */
	private final static HashMap<String, Object> guistate = NaraBoardMenu.guistate;
	private final Level world;
	/**
	 * The block position is taken from the menu, never changed here, and sent unchanged with every
	 * button message.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu is read by both text procedures on each label draw and passed to
	 * handleButtonAction on each click.
	 */
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;

	public NaraBoardScreen(NaraBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 220 and 178 are passed to m_280163_ in m_7286_ both as the drawn area and as the texture
		// size. Changing them here also changes how nara_board.png is sampled.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/nara_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super and m_280072_ runs after it. Whatever super draws therefore
		// lands over the first call's output and under the last call's.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and blending is switched on before drawing, so
		// the images' alpha is used and no earlier tint carries over. Blending is switched off
		// again once both images are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icon is a separate 16 by 16 image at offset (10, 13). Its right edge is at 26, left
		// of the text column at x 37 in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/nara_clan.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, m_6915_ is called on f_96541_.f_91074_ and true is returned, so super
		// never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both strings are recomputed from the player on every call, with nothing cached. Unlike
		// the image and button positions, these coordinates get no f_97735_/f_97736_ offset.
		guiGraphics.m_280056_(this.f_96547_, ReturnNaraSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		// The jutsu point value sits one row above the skill value, at y 13 against 22.
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Every call creates seven new Button objects. The guistate entries under the same keys
		// are overwritten with them.
		super.m_7856_();
		// The handler sends the message before calling handleButtonAction locally. The id (0 here)
		// is the only value telling the receiver which button was pressed, so ids must stay in
		// step with NaraBoardButtonMessage.
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_del"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(0, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		// Keys are "button:" plus the field name. Code reading guistate has to use exactly these
		// strings.
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(1, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(2, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Ids do not follow screen order. Id 3 is at y 94, id 4 at 67 and id 5 at 40, so the
		// 67-wide column reads 5, 4, 3 from top to bottom.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(3, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(4, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(5, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// Offset -17 puts this 18-wide button 17 units left of f_97735_, the x where the
		// background image begins. It spans x -17 to 1.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.nara_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new NaraBoardButtonMessage(6, x, y, z));
			NaraBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
