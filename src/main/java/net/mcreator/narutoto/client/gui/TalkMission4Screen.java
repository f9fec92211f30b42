/*
 * Draws a 250x165 mission dialogue: a textured panel, a speaker name line from the player, five
 * translated lines, an entity rendered beside the panel, and two answer buttons. World, block
 * position and player are taken from the TalkMission4Menu once in the constructor and later read
 * by rendering and by the button callbacks. Pressing a button sends a TalkMission4ButtonMessage
 * with the button's index to the server and also runs its handler on the client. Init registers
 * both buttons in the static guistate map that belongs to the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission4ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission4Menu;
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

public class TalkMission4Screen extends AbstractContainerScreen<TalkMission4Menu> {
	/**
	 * Static and owned by TalkMission4Menu, so it is one map for every instance, and each init
	 * overwrites its two button keys.
	 */
	private static final HashMap<String, Object> guistate = TalkMission4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * The menu's player; it feeds the entity lookup, the speaker line and the local button
	 * handler.
	 */
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission4Screen(TalkMission4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel dimensions, also passed as the texture size to the blit so the image covers
		// exactly 250x165 pixels.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The entity must be drawn after the inherited rendering or the panel would hide it;
		// tooltips follow so they appear above the entity.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is resolved each frame from the world and player; anything that is not a
		// LivingEntity, null included, skips drawing. The anchor is at leftPos-37, topPos+153 with
		// scale 30. The pitch input is atan((topPos+104 - mouseY)/40), so a cursor 40 px below
		// that point gives atan(-1) ≈ -0.785 rad.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// With blending on, the texture's alpha channel shows through to what was drawn before; it
		// is turned off right after the blit.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW 256) closes the player's container here, and the true return keeps the key
		// from the inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedure returns a String, drawn as-is rather than translated. Text sits 7 px from
		// the panel's left edge, one line per 13 px from y=9 to y=74, in ARGB 0xFF3C3C3C.
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_4.label_zui_jin_wai_tou_de_bai_jue_yue_lai_yue_chang_kuang_liao"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_4.label_ni_neng_bang_bang_wo_qing_li_ta_men_ma"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_4.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_300dian_ren_zhe_jing_yan_yi_ji_15yin_bi_de"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_4.label_empty"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_4.label_empty1"), 7, 74, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 goes with button_shi and 1 with button_fou; every click sends the packet and
		// then calls the handler on the client with the local player.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_4.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission4ButtonMessage(0, x, y, z));
			TalkMission4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		// Buttons are 30x20 at topPos+133 (bottom edge 153); button_shi spans x 160 to 190 and
		// button_fou starts at 205, 15 px further right.
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_4.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission4ButtonMessage(1, x, y, z));
			TalkMission4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
