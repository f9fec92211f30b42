/*
 * Draws a 250x165 textured dialogue panel with four translated text lines, a live-rendered entity
 * whose head follows the cursor, and two buttons. The constructor copies the world, block position
 * and player from the menu. Init builds the buttons; each click sends a TalkMinatoButtonMessage
 * carrying the button's index to the server and also runs that message's handler locally. Each
 * button is also recorded in the static guistate map that this screen shares with the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMinatoButtonMessage;
import net.mcreator.narutoto.procedures.MinatoEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkMinatoMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TalkMinatoScreen extends AbstractContainerScreen<TalkMinatoMenu> {
	/**
	 * Static and taken from TalkMinatoMenu, so it is one map for every open instance; each init
	 * overwrites the same two keys.
	 */
	private static final HashMap<String, Object> guistate = TalkMinatoMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMinatoScreen(TalkMinatoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background blit uses these values as both the draw size and the texture
		// size, so the image maps onto exactly 250x165 pixels.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_minato.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop first, then the inherited panel, labels and buttons,
		// then the entity on top, and tooltips last so they cover everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is looked up every frame; if the procedure yields null or a non-living
		// entity, the pattern fails and nothing is drawn. It is anchored at leftPos+27, topPos+155
		// with scale 30. Each angle is atan(offset/40), so a cursor 40 px left of the anchor gives
		// atan(1) ≈ 0.785 rad.
		if (MinatoEntityProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30, (float) 0 + (float) Math.atan((this.f_97735_ + 27 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent texture pixels show what lies beneath; it is disabled again
		// after the blit so later drawing is unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape code; the screen closes the player's container itself and returns
		// true, so the inherited key handling never sees Escape.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_minato.label_bo_feng_shui_men"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_minato.label_ni_xiang_yao_xue_hui_fei_lei_shen_zhi_shu_ma"), 12, 30, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_minato.label_ru_guo_ni_neng"), 12, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_minato.label_empty"), 12, 60, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// button_shi sends index 0 and button_fou sends 1; the handler runs on the server through
		// the packet and also directly on this client with the local player.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_minato.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMinatoButtonMessage(0, x, y, z));
			TalkMinatoButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		// Both buttons are 30x20 at topPos+135, ending 10 px above the 165-px bottom; button_fou
		// starts at 207, 10 px after button_shi ends at 167+30=197.
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_minato.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMinatoButtonMessage(1, x, y, z));
			TalkMinatoButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
