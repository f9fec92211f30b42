/*
 * Shows a fixed-size talk dialog: a textured panel, a speaker line above several translated text
 * rows, a living entity model beside the panel that turns toward the cursor, and two answer
 * buttons. The constructor copies the world, block position and player from the menu, and every
 * later render and click step reads those copies. A click sends the button id and position to the
 * server, then runs the same handler on the client, and both buttons are also stored in the static
 * map the menu class shares.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission5ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission5Menu;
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

public class TalkMission5Screen extends AbstractContainerScreen<TalkMission5Menu> {
	/**
	 * One map shared by every instance of this screen and by the menu class, so each init
	 * overwrites the button entries left by the previous screen.
	 */
	private final static HashMap<String, Object> guistate = TalkMission5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission5Screen(TalkMission5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 250 by 165; the background blit and the button offsets below are laid out
		// against these values, so change them together.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_5.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is looked up again each frame, so a null or non-living result just skips the
		// model for that frame. The model sits 37 px left of the panel with feet at +153, and each
		// look angle is atan of the cursor offset over 40, e.g. a cursor 40 px right of the anchor
		// gives atan(-1) ≈ -0.785 rad.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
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
		// 256 is the GLFW Escape key code; the container is closed through the client player, and
		// returning true keeps the default key handling from also acting on it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, with rows 13 px apart
		// from y 9. The speaker text is recomputed from the player every frame.
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_5.label_empty"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_5.label_empty1"), 7, 74, -12829636, false);
		// Draw order does not matter here, since each line carries its own y; this row at 48 is
		// drawn before the rows at 22 and 35.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_5.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_100dian_ren_zhe_jing_yan_yi_ji_3yin_bi_de"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_5.label_cheng_se_yu_jin_xiang_zhen_de_shi_shi_jie_shang_zui_mei_li_de_hua_duo_liao"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_5.label_ni_neng_bang_wo_cai_ji_duo_ma"), 7, 35, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The parent init sets the panel's left and top position, which the button bounds below
		// read, so it must run first.
		super.m_7856_();
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_5.button_shi"), e -> {
			// Id 0 goes to the server with the block position, and the same id is then handled
			// locally, so one click runs the action on both sides.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission5ButtonMessage(0, x, y, z));
			TalkMission5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_5.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission5ButtonMessage(1, x, y, z));
			TalkMission5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
