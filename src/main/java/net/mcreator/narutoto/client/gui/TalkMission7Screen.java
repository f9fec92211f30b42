/*
 * Presents a longer talk dialog with up to ten text rows on a 250 by 165 textured panel, a speaker
 * line, a cursor-following entity model placed left of the panel and two answer buttons. World,
 * block position and player are copied from the menu once and then used by rendering and by the
 * button callbacks. Each click first sends its id and position to the server and then runs the
 * same handler locally, while both buttons are also kept in the menu's static map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMission7ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission7Menu;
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

public class TalkMission7Screen extends AbstractContainerScreen<TalkMission7Menu> {
	/**
	 * Shared with the menu class and every instance of this screen, keyed by button name; a new
	 * init replaces the old button objects.
	 */
	private final static HashMap<String, Object> guistate = TalkMission7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMission7Screen(TalkMission7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		// The panel size is set before the parent init runs, so centring and the blit below both
		// use 250 by 165.
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mission_7.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is fetched from the world each frame and drawn only when it is living. Its
		// anchor is 37 px left of the panel at y +153, while the vertical angle is measured from y
		// +104, e.g. a cursor at y +144 gives atan(-40 / 40) ≈ -0.785 rad.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, (float) 0 + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending turned on only around the blit, then turned
		// off again so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// On Escape the client player closes the container and true is returned; every other key
		// goes to the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows run from y 9 to y 126 in 13 px steps, relative to the panel corner. The empty-keyed
		// rows at 87, 100, 113 and 126 come after the text rows at 22 through 74 on screen, though
		// they are drawn first.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_empty"), 7, 87, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_empty1"), 7, 100, -12829636, false);
		// The speaker string is recomputed from the player every frame and always takes the top
		// row at y 9.
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_800dian_ren_zhe_jing_yan_yi_ji_20yin_bi_de"), 7, 74, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_zhe_li_you_fen_ji_mi_wen_jian_xu_yao_jiao_gei_zhong_yao_ren_shi"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_dan_yun_song_tu_zhong_ke_neng_hui_you_ta_guo_ren_zhe_qian_lai_qiang_duo"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_wei_ci_wo_men_xu_yao_ming_shi_li_jian_qiang_de_ren_zhe_lai_yun_song_zhe_fen_wen_jian"), 7, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_ni_neng_jie_xia_zhe_fen_ren_wu_ma"), 7, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_empty2"), 7, 113, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mission_7.label_empty3"), 7, 126, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The parent init has to come first because it sets the panel's left and top position used
		// in the bounds below.
		super.m_7856_();
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_7.button_shi"), e -> {
			// The server gets id 0 with the block position, and the same id is then handled on the
			// client side too.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission7ButtonMessage(0, x, y, z));
			TalkMission7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mission_7.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMission7ButtonMessage(1, x, y, z));
			// Mirrors the first callback with id 1, so the handler tells the two answers apart
			// only by this id.
			TalkMission7ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
