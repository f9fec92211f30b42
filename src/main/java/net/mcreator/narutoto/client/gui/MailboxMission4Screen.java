/*
 * Shows the panel for MailboxMission4Menu: a background texture, four text lines and two buttons,
 * using the world, block coordinates and player taken from the menu. In m_7856_, each button's
 * click sends a MailboxMission4ButtonMessage with id 0 or 1 and x, y, z to the server through
 * NarutotoMod.PACKET_HANDLER. It also calls MailboxMission4ButtonMessage.handleButtonAction
 * directly with the same arguments. The buttons are then stored in guistate, a static map shared
 * with MailboxMission4Menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.MailboxMission4ButtonMessage;
import net.mcreator.narutoto.world.inventory.MailboxMission4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MailboxMission4Screen extends AbstractContainerScreen<MailboxMission4Menu> {
	/**
	 * This static field points at MailboxMission4Menu.guistate, and m_7856_ fills it with the two
	 * buttons, each under its own key.
	 */
	private final static HashMap<String, Object> guistate = MailboxMission4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_jie_shou;
	Button button_ju_jue;

	public MailboxMission4Screen(MailboxMission4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166. The buttons sit at top + 133 with a height of 20, so they end
		// at 153, inside that height.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/mailbox_mission_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ comes before the superclass render and m_280072_ comes after it, so the
		// superclass's drawing lies between the two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true marks Escape as handled, so the superclass's key handling is skipped
			// for it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every line uses x = 15 and the same color; the rows at y 16, 34, 61 and 79 form two
		// pairs 18 apart, with 27 between the pairs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_4.label_wei_tuo_nei_rong"), 15, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_4.label_shou_ji_5gen_xian"), 15, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_4.label_bao_chou"), 15, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_4.label_200_exp_40"), 15, 79, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 is sent with the coordinates and is also passed straight to handleButtonAction with
		// the player.
		button_jie_shou = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_4.button_jie_shou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission4ButtonMessage(0, x, y, z));
			MailboxMission4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_jie_shou", button_jie_shou);
		this.m_142416_(button_jie_shou);
		button_ju_jue = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_4.button_ju_jue"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission4ButtonMessage(1, x, y, z));
			MailboxMission4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 133, 35, 20).m_253136_();
		// Running m_7856_ again overwrites this key with the new button.
		guistate.put("button:button_ju_jue", button_ju_jue);
		this.m_142416_(button_ju_jue);
	}
}
