/*
 * Shows a mission dialogue: a 250x165 textured panel, a speaker line taken from the player, five
 * translated text lines, a rendered entity to the panel's left, and two buttons. Position, world
 * and player come from the TalkMission2Menu at construction and are reused by the render code and
 * the button actions. Each button click sends a TalkMission2ButtonMessage with the button's index
 * to the server and runs the same handler on the client. Init records both buttons in the static
 * guistate map shared with the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission2ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission2Menu;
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

public class TalkMission2Screen extends AbstractContainerScreen<TalkMission2Menu> {
	/**
	 * One static map taken from TalkMission2Menu, so every instance writes to it and each init
	 * replaces the previous button entries.
	 */
	private static final HashMap<String, Object> guistate = TalkMission2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission2Screen(TalkMission2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used both as the panel size and as the texture size in the blit, so the image is drawn
		// 1:1 at 250x165.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop goes first; the entity is drawn after the inherited panel and widgets so it
		// stays visible, and tooltips go last to sit above it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is resolved from the world and player each frame; null or a non-living result
		// skips drawing. The anchor at leftPos-37 lies outside the panel's left edge, and the head
		// angle is atan(offset/40), e.g. a cursor 40 px above the eye point (topPos+104) gives
		// atan(1) ≈ 0.785 rad.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending keeps the texture's transparent areas see-through; turning it off afterwards
		// stops it leaking into later draws.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the player's container directly; returning true keeps the
		// key from reaching the inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This call takes a plain String from the procedure rather than a translation key. Text
		// starts 7 px from the panel's left edge, with lines every 13 px from y=9 to y=74, in ARGB
		// 0xFF3C3C3C (opaque dark grey).
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_2.label_yo_do_you_want_to_challenge_the"), 7, 22, -12829636, false);
		// Drawn before the y=35 line but placed below it; only the y value decides where a line
		// appears, not the call order.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_2.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_50dian_ren_zhe_jing_yan_de"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_2.label_qu_ji_sha_10zhi_jiang_shi_dang_zuo_xun_lian_ma"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_2.label_empty"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_2.label_empty1"), 7, 74, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 for button_shi and 1 for button_fou; each click both sends the packet and calls
		// the handler locally with this client's player.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_2.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission2ButtonMessage(0, x, y, z));
			TalkMission2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		// Buttons are 30x20 at topPos+133; button_shi spans 160 to 190 and button_fou starts at
		// 205, leaving a 15-px gap, and both end at 153, 12 px above the bottom.
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_2.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission2ButtonMessage(1, x, y, z));
			TalkMission2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
