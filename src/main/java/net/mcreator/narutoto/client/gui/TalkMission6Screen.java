/*
 * Draws a two-choice talk dialog on a 250 by 165 textured panel, with a speaker line, translated
 * text rows and a cursor-following entity model to the left of the panel. Position, world and
 * player come from the menu at construction; rendering reads them every frame, and each button
 * click forwards its id and that position to the server before handling the same id on the client.
 * The two buttons are registered as widgets and also put into a static map owned by the menu
 * class.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission6ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission6Menu;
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

public class TalkMission6Screen extends AbstractContainerScreen<TalkMission6Menu> {
	/**
	 * Static and shared with the menu class, so entries written here outlive this screen and are
	 * overwritten under the same keys on the next init.
	 */
	private final static HashMap<String, Object> guistate = TalkMission6Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission6Screen(TalkMission6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the panel; the parent class centres the panel from these during
		// init.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_6.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure may return something that is not a living entity, and then nothing is
		// drawn. Angles are atan(offset / 40): with the cursor exactly at the anchor x the yaw
		// term is atan(0) = 0, so the model faces straight out.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
		// Tooltips are drawn last so they appear over the panel, labels and model.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is stretched to exactly the panel size, so its file is expected at the same
		// 250 by 165 to map one to one.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes through the client player rather than falling through to the parent
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The empty-keyed rows fill y 61, 74 and 87, below the three text rows at 22, 35 and 48;
		// all rows are 13 px apart and measured from the panel corner.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_empty"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_empty1"), 7, 74, -12829636, false);
		// The speaker line takes a plain string from the procedure and sits on the top row at y 9.
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_gen_ju_qing_bao_wei_pan_tao_ren_zhe_si_hu_bei_fa_xian_liao_zong_ji"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_ni_yuan_yi_wei_liao_ren_zhe_shi_jie_de_he_ping_qu_an_sha_ta_ma"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_1000dian_ren_zhe_jing_yan_yi_ji_30yin_bi_de"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_6.label_empty2"), 7, 87, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Runs first so the panel position used for the button bounds below is already set.
		super.m_7856_();
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_6.button_shi"), e -> {
			// Sends id 0 with the stored block position, then handles the same id on the client.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission6ButtonMessage(0, x, y, z));
			TalkMission6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_6.button_fou"), e -> {
			// Id 1 marks the second choice; apart from the id, this callback matches the first
			// one.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission6ButtonMessage(1, x, y, z));
			TalkMission6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
