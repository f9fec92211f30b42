/*
 * Client dialogue panel for TalkJiraiyaMenu that draws a background texture, a mouse-following
 * model of the LivingEntity returned by JiraiyaEntityProcedure, three translated text lines and
 * three option buttons. The constructor copies the world, the x/y/z values and the player from the
 * menu, and those values go unchanged into every button message. Each press sends a
 * TalkJiraiyaButtonMessage with its index to the server and also runs handleButtonAction locally.
 * Hovering over the first two buttons shows a tooltip.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkJiraiyaButtonMessage;
import net.mcreator.narutoto.procedures.JiraiyaEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkJiraiyaMenu;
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

public class TalkJiraiyaScreen extends AbstractContainerScreen<TalkJiraiyaMenu> {
	/**
	 * This is the same static map object as TalkJiraiyaMenu.guistate, so every instance of this
	 * screen writes to one shared map that is also reachable through the menu class.
	 */
	private final static HashMap<String, Object> guistate = TalkJiraiyaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_wo_xiang_xue_hui_xian_shu;
	Button button_bang_wo_jie_chu_tian_zhao;
	Button button_mei_shi;

	public TalkJiraiyaScreen(TalkJiraiyaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw reuses these two values as both the drawn size and the texture size,
		// so the 250 by 165 texture fills the panel without scaling.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_jiraiya.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Anything that is not a LivingEntity, including null, skips the model. The feet anchor
		// sits 27 right and 155 down from the panel origin, and each angle is atan of the mouse
		// offset divided by 40. A mouse 40 units left of the anchor gives atan(1), about 0.785
		// rad. The vertical angle is measured from 106 down rather than from 155.
		if (JiraiyaEntityProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30, 0.0F + (float) Math.atan((this.f_97735_ + 27 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover box matches the first button's bounds, 52 to 107 across and 135 to 155 down.
		// The strict comparisons leave out the edge pixels.
		if (mouseX > f_97735_ + 52 && mouseX < f_97735_ + 107 && mouseY > f_97736_ + 135 && mouseY < f_97736_ + 155)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.talk_jiraiya.tooltip_wo_xiang_yao_xue_hui_xian_shu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 112 && mouseX < f_97735_ + 167 && mouseY > f_97736_ + 135 && mouseY < f_97736_ + 155)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.talk_jiraiya.tooltip_qing_qing_bang_wo_feng_yin_tian_zhao"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white, and blending is enabled so the texture's alpha shows
		// through. Blending is switched off again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. It is consumed here. Any other key falls through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_jiraiya.label_zi_lai_ye"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_jiraiya.label_yo_ni_zhao_wo_miao_mu_shan_ha_ma_xian_ren_you_shi_mo_shi_ma"), 12, 30, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_jiraiya.label_empty"), 12, 45, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A press sends the index first and then calls the handler on the client player with the
		// same values. The indices 0, 1 and 2 follow the order in which the buttons are created.
		button_wo_xiang_xue_hui_xian_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_jiraiya.button_wo_xiang_xue_hui_xian_shu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkJiraiyaButtonMessage(0, x, y, z));
			TalkJiraiyaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 52, this.f_97736_ + 135, 55, 20).m_253136_();
		guistate.put("button:button_wo_xiang_xue_hui_xian_shu", button_wo_xiang_xue_hui_xian_shu);
		this.m_142416_(button_wo_xiang_xue_hui_xian_shu);
		button_bang_wo_jie_chu_tian_zhao = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_jiraiya.button_bang_wo_jie_chu_tian_zhao"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkJiraiyaButtonMessage(1, x, y, z));
			TalkJiraiyaButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 135, 55, 20).m_253136_();
		guistate.put("button:button_bang_wo_jie_chu_tian_zhao", button_bang_wo_jie_chu_tian_zhao);
		this.m_142416_(button_bang_wo_jie_chu_tian_zhao);
		// The third button is 40 wide rather than 55, and it has no matching tooltip box in the
		// draw method.
		button_mei_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_jiraiya.button_mei_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkJiraiyaButtonMessage(2, x, y, z));
			TalkJiraiyaButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 202, this.f_97736_ + 135, 40, 20).m_253136_();
		guistate.put("button:button_mei_shi", button_mei_shi);
		this.m_142416_(button_mei_shi);
	}
}
