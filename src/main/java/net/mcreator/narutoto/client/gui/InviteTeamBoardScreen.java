/*
 * Shows a team invitation panel for InviteTeamBoardMenu: a 199 by 80 background, one line of text
 * from ReturnTeamInviteProcedure for the player, and two buttons. Each button sends
 * InviteTeamBoardButtonMessage to the server with its id and the menu's block coordinates, then
 * calls handleButtonAction on this side with the same values. button_jie_shou sends id 0 and
 * button_ju_jue sends id 1. Both buttons are kept in the static guistate map shared with
 * InviteTeamBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.InviteTeamBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnTeamInviteProcedure;
import net.mcreator.narutoto.world.inventory.InviteTeamBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InviteTeamBoardScreen extends AbstractContainerScreen<InviteTeamBoardMenu> {
	/**
	 * Shared statically with the menu, so each rebuild of this screen overwrites the two "button:"
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = InviteTeamBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_jie_shou;
	Button button_ju_jue;

	public InviteTeamBoardScreen(InviteTeamBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these values for both drawn size and texture size, so the image fills the
		// panel exactly.
		this.f_97726_ = 199;
		this.f_97727_ = 80;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/invite_team_board.png");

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
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps Escape from reaching the base key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The invite text is recomputed from the player on every draw and placed 9 pixels in from
		// the panel's top-left corner.
		guiGraphics.m_280056_(this.f_96547_, ReturnTeamInviteProcedure.execute(entity), 9, 9, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first so f_97735_ and f_97736_ are set before the buttons are
		// offset from them.
		super.m_7856_();
		button_jie_shou = Button.m_253074_(Component.m_237115_("gui.narutoto.invite_team_board.button_jie_shou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new InviteTeamBoardButtonMessage(0, x, y, z));
			InviteTeamBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 108, this.f_97736_ + 54, 35, 20).m_253136_();
		guistate.put("button:button_jie_shou", button_jie_shou);
		this.m_142416_(button_jie_shou);
		button_ju_jue = Button.m_253074_(Component.m_237115_("gui.narutoto.invite_team_board.button_ju_jue"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new InviteTeamBoardButtonMessage(1, x, y, z));
			InviteTeamBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 153, this.f_97736_ + 54, 35, 20).m_253136_();
		guistate.put("button:button_ju_jue", button_ju_jue);
		this.m_142416_(button_ju_jue);
	}
}
