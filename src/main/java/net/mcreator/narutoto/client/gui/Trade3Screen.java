/*
 * Builds a 270 by 180 container screen for Trade3Menu with a background texture, six translated
 * labels, a line of text from ReturnMoneyProcedure and thirteen buttons. Every click sends a
 * Trade3ButtonMessage with the button's own id from 0 to 12, plus the menu position, to the
 * server. It then runs handleButtonAction on the client with the same id and position. The ids
 * follow creation order, not screen layout, so the id is the only link between a button and what
 * the message handler does for it. Each button is also stored in the menu's static guistate map
 * under "button:" plus its field name.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.Trade3ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.world.inventory.Trade3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Trade3Screen extends AbstractContainerScreen<Trade3Menu> {
	/**
	 * Static alias of the menu's map. Every screen instance and the menu class see the same
	 * entries, and a later m_7856_ overwrites the earlier buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = Trade3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_gou_mai;
	Button button_gou_mai1;
	Button button_gou_mai2;
	Button button_gou_mai3;
	Button button_mai;
	Button button_mai1;
	Button button_mai2;
	Button button_mai3;
	Button button_empty;
	Button button_gou_mai4;
	Button button_mai4;
	Button button_mai5;
	Button button_mai6;

	public Trade3Screen(Trade3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 270 wide, which leaves room for the button at +242 with width 20, ending at
		// 262.
		this.f_97726_ = 270;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/trade_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass and m_280072_ after it. This screen adds
		// nothing else per frame beyond that.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and opaque, so the texture keeps its own
		// colours. Blending is enabled only around this one draw so transparent pixels in the
		// image show through, then disabled again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// f_97726_ and f_97727_ are passed both as the drawn area and as the texture size, so the
		// whole image fills 270 by 180.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; all other keys reach the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// ReturnMoneyProcedure is called on every run of this method, so the text always reflects
		// its current return value. It is drawn at 217,81, right of the button grid.
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyProcedure.execute(entity), 217, 81, -12829636, false);
		// The six labels form two columns at x 40 and x 150. Their y values 16, 41 and 66 are each
		// 7 more than the button rows' offsets 9, 34 and 59 used in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_250"), 150, 41, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_350"), 150, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_200"), 40, 66, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_2001"), 40, 41, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_2002"), 40, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_3.label_1000"), 150, 66, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Grid layout of the 25 by 20 buttons: the column at +70 holds ids 0, 1, 2 and the column
		// at +97 holds ids 4, 5, 6, over rows +9, +34 and +59. The right half uses +180 for ids 3,
		// 9, 11 and +207 for ids 7, 10, 12. Paired columns leave a 2 px gap, since 70 + 25 = 95
		// and the next starts at 97.
		button_gou_mai = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_gou_mai"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(0, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 9, 25, 20).m_253136_();
		// The key is "button:" plus the field name. Renaming a field without updating this string
		// leaves other readers of guistate looking up the old key.
		guistate.put("button:button_gou_mai", button_gou_mai);
		this.m_142416_(button_gou_mai);
		button_gou_mai1 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_gou_mai1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(1, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai1", button_gou_mai1);
		this.m_142416_(button_gou_mai1);
		button_gou_mai2 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_gou_mai2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(2, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 70, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai2", button_gou_mai2);
		this.m_142416_(button_gou_mai2);
		// Id 3 opens the right-hand column, but the buttons below it were created later and got
		// ids 9 and 11. Reading down a column therefore does not give consecutive ids.
		button_gou_mai3 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_gou_mai3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(3, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai3", button_gou_mai3);
		this.m_142416_(button_gou_mai3);
		// The second column begins here with id 4, continuing the creation count rather than
		// starting a new range.
		button_mai = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(4, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_mai", button_mai);
		this.m_142416_(button_mai);
		button_mai1 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(5, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_mai1", button_mai1);
		this.m_142416_(button_mai1);
		button_mai2 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(6, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 97, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_mai2", button_mai2);
		this.m_142416_(button_mai2);
		// Id 7 is the top of the +207 column; ids 8 and 9 come next in creation order but sit
		// elsewhere on screen.
		button_mai3 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai3"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(7, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 9, 25, 20).m_253136_();
		guistate.put("button:button_mai3", button_mai3);
		this.m_142416_(button_mai3);
		// The only 20 by 20 button, placed alone at +242,+59. Its id 8 falls between the
		// right-column ids, so any action tied to it depends on that exact number.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(8, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 242, this.f_97736_ + 59, 20, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Ids resume at 9 for the middle row of the +180 column, below id 3 created earlier.
		button_gou_mai4 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_gou_mai4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(9, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_gou_mai4", button_gou_mai4);
		this.m_142416_(button_gou_mai4);
		// Id 10 sits at +207,+34, directly below id 7, next to id 9 on its left.
		button_mai4 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai4"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(10, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 34, 25, 20).m_253136_();
		guistate.put("button:button_mai4", button_mai4);
		this.m_142416_(button_mai4);
		// Id 11 fills +180,+59 in the bottom row of the right half.
		button_mai5 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai5"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(11, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 180, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_mai5", button_mai5);
		this.m_142416_(button_mai5);
		// Id 12, the last button created, takes +207,+59. A new button needs id 13, since changing
		// any existing id changes which action its message carries.
		button_mai6 = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_3.button_mai6"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade3ButtonMessage(12, x, y, z));
			Trade3ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 59, 25, 20).m_253136_();
		guistate.put("button:button_mai6", button_mai6);
		this.m_142416_(button_mai6);
	}
}
