/*
 * Shows a small hiring panel for HireMissinNinBoardMenu. The constructor copies the menu's world,
 * block coordinates and player. The screen then draws a background image and two labels, and
 * offers one button. A click sends a HireMissinNinBoardButtonMessage with id 0 and the stored
 * coordinates through NarutotoMod.PACKET_HANDLER, then calls the message's handleButtonAction with
 * the same arguments.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.HireMissinNinBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.world.inventory.HireMissinNinBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HireMissinNinBoardScreen extends AbstractContainerScreen<HireMissinNinBoardMenu> {
	/**
	 * Static and taken from HireMissinNinBoardMenu, so the menu and every open screen share one
	 * map, and each m_7856_ call overwrites the "button:button_gu_yong" entry.
	 */
	private final static HashMap<String, Object> guistate = HireMissinNinBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_gu_yong;

	public HireMissinNinBoardScreen(HireMissinNinBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two values as both the drawn size and the texture size, so the 213
		// by 70 image is drawn whole and unscaled.
		this.f_97726_ = 213;
		this.f_97727_ = 70;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/hire_missin_nin_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each call draws over the ones before it, so this order keeps the backdrop underneath and
		// m_280072_'s output on top.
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
		// Escape closes the container
		if (key == 256) {
			// Returning true here keeps Escape from reaching the base key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The money text is recomputed from the player on every draw; label positions carry no
		// f_97735_ or f_97736_ offset, unlike the button below.
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyProcedure.execute(entity), 169, 49, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.hire_missin_nin_board.label_1500"), 52, 31, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// super.m_7856_() runs first so f_97735_ and f_97736_ are current, and the 35 by 20 button
		// at offset (16, 22) stays on the panel when the screen is rebuilt.
		button_gu_yong = Button.m_253074_(Component.m_237115_("gui.narutoto.hire_missin_nin_board.button_gu_yong"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new HireMissinNinBoardButtonMessage(0, x, y, z));
			HireMissinNinBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 22, 35, 20).m_253136_();
		guistate.put("button:button_gu_yong", button_gu_yong);
		this.m_142416_(button_gu_yong);
	}
}
