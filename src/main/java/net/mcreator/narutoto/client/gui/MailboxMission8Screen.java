/*
 * Draws a 176 by 166 panel for MailboxMission8Menu with a background texture, four lines of text
 * and two buttons. The constructor copies the block position and player from the menu. Each
 * button's click handler uses those copies: it sends a MailboxMission8ButtonMessage with its id (0
 * or 1) to the server and also runs handleButtonAction locally with the same values. Both buttons
 * are also stored in the static guistate map that the menu class owns.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.MailboxMission8ButtonMessage;
import net.mcreator.narutoto.world.inventory.MailboxMission8Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MailboxMission8Screen extends AbstractContainerScreen<MailboxMission8Menu> {
	/**
	 * This map is static and shared with the menu class, so every instance of this screen writes
	 * into one map, and each m_7856_ call replaces the earlier button entries.
	 */
	private final static HashMap<String, Object> guistate = MailboxMission8Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_jie_shou;
	Button button_ju_jue;

	public MailboxMission8Screen(MailboxMission8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes also serve as the texture's full size in m_7286_, so changing them
		// rescales the background image.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/mailbox_mission_8.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white, and blending is turned off again after the
		// single draw, so neither setting leaks into other drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is handled here and returns true without reaching the superclass; every other
		// key code goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The y offsets 16, 34, 61 and 79 step by 18, 27 and 18, so the widest gap falls between
		// the second and third lines.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_8.label_wei_tuo_nei_rong"), 15, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_8.label_shou_ji_5gen_xian"), 15, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_8.label_bao_chou"), 15, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.mailbox_mission_8.label_200_exp_40"), 15, 79, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 and the position are sent to the server, and the same call also runs here on the
		// client, so handleButtonAction executes on both sides.
		button_jie_shou = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_8.button_jie_shou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission8ButtonMessage(0, x, y, z));
			MailboxMission8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_jie_shou", button_jie_shou);
		this.m_142416_(button_jie_shou);
		// Id 1. At x offset 132 this button sits one pixel right of the first, which spans 96 to
		// 131 (96 + 35). Both buttons end at y offset 153 (133 + 20), inside the 166 height.
		button_ju_jue = Button.m_253074_(Component.m_237115_("gui.narutoto.mailbox_mission_8.button_ju_jue"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new MailboxMission8ButtonMessage(1, x, y, z));
			MailboxMission8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_ju_jue", button_ju_jue);
		this.m_142416_(button_ju_jue);
	}
}
