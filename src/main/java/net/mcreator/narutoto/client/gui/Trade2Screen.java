/*
 * Draws a 250 by 180 container screen for Trade2Menu with a background texture, one translated
 * label, one button and a line of text from ReturnMoneyProcedure. Position and player are copied
 * from the menu in the constructor and captured by the button's click handler. That handler sends
 * Trade2ButtonMessage id 0 to the server and runs handleButtonAction locally with the same
 * arguments.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.Trade2ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.world.inventory.Trade2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Trade2Screen extends AbstractContainerScreen<Trade2Menu> {
	/**
	 * Static alias of the menu's map, shared by all instances of this screen.
	 */
	private final static HashMap<String, Object> guistate = Trade2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_gou_mai;

	public Trade2Screen(Trade2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values both as the drawn area and as the texture size, so the
		// whole image is mapped onto 250 by 180.
		this.f_97726_ = 250;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/trade_2.png");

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
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; any other key goes on to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// ReturnMoneyProcedure is called again each time this method runs, so the drawn text
		// follows whatever it returns at that moment.
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyProcedure.execute(entity), 207, 81, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.trade_2.label_15"), 30, 16, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 is the only button id this screen sends, and the message handler uses it to choose
		// the action.
		button_gou_mai = Button.m_253074_(Component.m_237115_("gui.narutoto.trade_2.button_gou_mai"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new Trade2ButtonMessage(0, x, y, z));
			Trade2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 50, this.f_97736_ + 9, 23, 20).m_253136_();
		guistate.put("button:button_gou_mai", button_gou_mai);
		this.m_142416_(button_gou_mai);
	}
}
