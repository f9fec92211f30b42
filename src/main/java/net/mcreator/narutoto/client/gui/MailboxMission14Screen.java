/*
 * Shows a 176 by 166 mission panel for the player of a MailboxMission14Menu, with four translated
 * text lines and two buttons. The constructor copies the world, position and player from the menu.
 * Each button, built in m_7856_, sends a MailboxMission14ButtonMessage with id 0 or 1 to the
 * server and also calls that message's handleButtonAction locally. Both buttons are stored in the
 * guistate map shared with the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.MailboxMission14ButtonMessage;
import net.mcreator.narutoto.world.inventory.MailboxMission14Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MailboxMission14Screen extends AbstractContainerScreen<MailboxMission14Menu> {
	/**
	 * This is the menu's own static map, so button entries are visible through
	 * MailboxMission14Menu.guistate. They are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = MailboxMission14Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_jie_shou;
	Button button_ju_jue;

	public MailboxMission14Screen(MailboxMission14Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This size is reused in m_7286_ as both the drawn region and the texture dimensions.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/mailbox_mission_14.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is enabled for the background blit, then
		// disabled once it is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's f_91074_ and stops there by returning true.
		// Any other key reaches the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The four label keys are drawn at a fixed x of 15 and y values 16, 34, 61 and 79.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_14.label_wei_tuo_nei_rong"), 15, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_14.label_shou_ji_5gen_xian"), 15, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_14.label_bao_chou"), 15, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_14.label_200_exp_40"), 15, 79, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Clicking sends id 0 to the server first, then runs the local handler with id 0 for the
		// same player and position.
		button_jie_shou = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_14.button_jie_shou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission14ButtonMessage(0, x, y, z));
			MailboxMission14ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_jie_shou", button_jie_shou);
		this.m_142416_(button_jie_shou);
		button_ju_jue = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_14.button_ju_jue"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission14ButtonMessage(1, x, y, z));
			MailboxMission14ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_ju_jue", button_ju_jue);
		this.m_142416_(button_ju_jue);
	}
}
