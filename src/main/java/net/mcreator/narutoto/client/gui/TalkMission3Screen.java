/*
 * Renders a mission dialogue panel (250x165 texture) with a speaker line derived from the player,
 * five translated lines, an entity drawn left of the panel, and two choice buttons. World, block
 * position and player are copied from the TalkMission3Menu and shared by the render code and the
 * button callbacks. A click on either button sends a TalkMission3ButtonMessage with that button's
 * index to the server and also runs the message handler on the client. Both buttons are stored in
 * the static guistate map held by the menu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission3ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission3Menu;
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

public class TalkMission3Screen extends AbstractContainerScreen<TalkMission3Menu> {
	/**
	 * The menu's static map, shared by all instances; each init replaces the stored button
	 * entries.
	 */
	private static final HashMap<String, Object> guistate = TalkMission3Menu.guistate;
	private final Level world;
	/**
	 * Position from the menu, passed as-is in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission3Screen(TalkMission3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both the panel size and the texture size given to the blit, so the texture is drawn
		// unscaled.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The entity is drawn after the inherited rendering so the panel does not cover it;
		// tooltips come after the entity so they stay on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is fetched anew each frame and skipped when the result is not a LivingEntity,
		// including null. At leftPos-37 it sits 37 px outside the panel's left edge. The yaw input
		// is atan((anchorX - mouseX)/40), so a cursor 40 px right of the anchor gives atan(-1) ≈
		// -0.785 rad.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is needed for the texture's alpha to take effect and is disabled after the blit
		// so later draws are unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key 256 (Escape) closes the container from here; returning true stops further
		// handling of the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The speaker text is a String returned by the procedure, not a translation key. All lines
		// start at x=7 relative to the panel and step 13 px from y=9 to y=74, in opaque dark grey
		// (0xFF3C3C3C).
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_3.label_zui_jin_wai_tou_de_bai_jue_yue_lai_yue_chang_kuang_liao"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_3.label_ni_neng_bang_bang_wo_qing_li_ta_men_ma"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_3.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_300dian_ren_zhe_jing_yan_yi_ji_15yin_bi_de"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_3.label_empty"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_3.label_empty1"), 7, 74, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// button_shi carries index 0 and button_fou index 1; each callback sends the packet to the
		// server and then runs the handler locally with the client player.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_3.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission3ButtonMessage(0, x, y, z));
			TalkMission3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		// Both buttons are 30x20 at topPos+133: button_shi covers 160 to 190 and button_fou starts
		// at 205, leaving a 15-px gap; both end at y=153, inside the 165-px panel.
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_3.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission3ButtonMessage(1, x, y, z));
			TalkMission3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
