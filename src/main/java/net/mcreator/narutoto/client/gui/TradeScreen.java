/*
 * Builds the client-side trade panel: a 270 by 180 textured screen with six translated labels, a
 * live money readout and thirteen buttons, all placed relative to the panel origin fields f_97735_
 * and f_97736_. The constructor copies the player and the x, y, z position from the TradeMenu.
 * m_7856_ creates the buttons and records each one in the static guistate map shared with the
 * menu. Each button reports a fixed index from 0 to 12, both to the server through a
 * TradeButtonMessage and locally through TradeButtonMessage.handleButtonAction. The other
 * overrides only draw the panel or handle keys.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TradeButtonMessage;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.world.inventory.TradeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TradeScreen extends AbstractContainerScreen<TradeMenu> {
	/**
	 * This is the same static map as TradeMenu.guistate, so it is shared by every TradeScreen.
	 * Buttons are stored under "button:" plus the field name, and a repeated m_7856_ call replaces
	 * the earlier entries because HashMap.put overwrites.
	 */
	private final static HashMap<String, Object> guistate = TradeMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied once from the menu and is only forwarded with each button
	 * message; no drawing here uses it.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_gou_mai;
	Button button_gou_mai1;
	Button button_gou_mai2;
	Button button_gou_mai3;
	Button button_gou_mai4;
	Button button_gou_mai5;
	Button button_mai;
	Button button_mai1;
	Button button_mai2;
	Button button_mai3;
	Button button_mai4;
	Button button_mai5;
	Button button_empty;

	public TradeScreen(TradeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two values are later passed as both the drawn size and the texture size in
		// m_7286_, so the whole trade.png image is stretched across this area.
		this.f_97726_ = 270;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/trade.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls run in this order, so m_280273_ comes first, the superclass output follows, and
		// m_280072_ with the mouse position comes last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is enabled just around the texture draw, and
		// disabled again afterwards so later drawing does not inherit the blend state.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the superclass from also handling key 256.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels form two columns at x 40 and x 150, with rows at y 16, 41 and 66. Each row is 7
		// pixels below the top of a button row (9, 34, 59), so the text lines up with the button
		// pairs beside it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_10"), 40, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_101"), 40, 41, -12829636, false);
		// The money value is fetched from the player on every call, so the number shown follows
		// changes without rebuilding the screen. It sits at (217, 81), below the lowest button row
		// on the right, and uses the same colour constant as the labels.
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyProcedure.execute(entity), 217, 81, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_100"), 40, 66, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_150"), 150, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_200"), 150, 41, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade.label_250"), 150, 66, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass init runs first, so whatever it sets in f_97735_ and f_97736_ is already
		// in place when the buttons read those fields for placement.
		super.m_7856_();
		button_gou_mai = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai"), e -> {
			// Each handler sends its index with the position to the server and also runs the same
			// action on the client right away. The index is the only thing that tells the buttons
			// apart.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(0, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 9, 25, 20).m_253136_();
		// Each button is stored in guistate before m_142416_ is called on it, and the same pattern
		// repeats for every button below.
		guistate.put("button:button_gou_mai", button_gou_mai);
		this.m_142416_(button_gou_mai);
		button_gou_mai1 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(1, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai1", button_gou_mai1);
		this.m_142416_(button_gou_mai1);
		button_gou_mai2 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(2, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai2", button_gou_mai2);
		this.m_142416_(button_gou_mai2);
		button_gou_mai3 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(3, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai3", button_gou_mai3);
		this.m_142416_(button_gou_mai3);
		button_gou_mai4 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(4, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai4", button_gou_mai4);
		this.m_142416_(button_gou_mai4);
		button_gou_mai5 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_gou_mai5"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(5, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai5", button_gou_mai5);
		this.m_142416_(button_gou_mai5);
		// The mai buttons sit 27 pixels right of each gou_mai column, at x 97 (indices 6 to 8) and
		// x 207 (indices 9 to 11). For example, button_mai3 sends 9 and sits at (207, 9), next to
		// button_gou_mai3 at (180, 9), which sends 3.
		button_mai = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(6, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_mai", button_mai);
		this.m_142416_(button_mai);
		button_mai1 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(7, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_mai1", button_mai1);
		this.m_142416_(button_mai1);
		button_mai2 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(8, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_mai2", button_mai2);
		this.m_142416_(button_mai2);
		button_mai3 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(9, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_mai3", button_mai3);
		this.m_142416_(button_mai3);
		button_mai4 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(10, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_mai4", button_mai4);
		this.m_142416_(button_mai4);
		button_mai5 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_mai5"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(11, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_mai5", button_mai5);
		this.m_142416_(button_mai5);
		// Index 12 is the last one. This button is narrower (20 wide) and sits at (242, 59), to
		// the right of button_mai5, which ends at x 232.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.trade.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TradeButtonMessage(12, x, y, z));
			TradeButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 242, this.f_97736_ + 59, 20, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
