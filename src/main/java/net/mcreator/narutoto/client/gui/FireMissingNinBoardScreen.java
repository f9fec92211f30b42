/*
 * Client-side screen for FireMissingNinBoardMenu: a 213 by 70 board showing the
 * fire_missing_nin_board background, one value from ReturnMoneyProcedure for the menu's player,
 * and a single button. A click sends a FireMissingNinBoardButtonMessage with id 0 and the menu's
 * x, y, z to the server and runs handleButtonAction with the same arguments on the client. The
 * button is also stored in the static guistate map shared with FireMissingNinBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.FireMissingNinBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.world.inventory.FireMissingNinBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FireMissingNinBoardScreen extends AbstractContainerScreen<FireMissingNinBoardMenu> {
	private final static HashMap<String, Object> guistate = FireMissingNinBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_gu_yong;

	public FireMissingNinBoardScreen(FireMissingNinBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as both the drawn size and the texture size, so the image is shown
		// one to one.
		this.f_97726_ = 213;
		this.f_97727_ = 70;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/fire_missing_nin_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour with default blending for the background draw; blending is
		// disabled again right after it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256, GLFW's Escape, is handled here and returns true without reaching super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// ReturnMoneyProcedure is evaluated on every call, so the text drawn at (169, 49) reflects
		// the player's state at that moment.
		guiGraphics.m_280056_(this.f_96547_, (ReturnMoneyProcedure.execute(entity)), 169, 49, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The board's only id is 0, and the packet and the local call carry the same id and
		// position. The button sits at offset (16, 22) from the background's origin and is 35 by
		// 20.
		button_gu_yong = Button.m_253074_(Component.m_237115_("gui.narutoto.fire_missing_nin_board.button_gu_yong"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new FireMissingNinBoardButtonMessage(0, x, y, z));
			FireMissingNinBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 22, 35, 20).m_253136_();
		// Stored under a fixed key, so a later m_7856_ run replaces this entry.
		guistate.put("button:button_gu_yong", button_gu_yong);
		this.m_142416_(button_gu_yong);
	}
}
