/*
 * Client-side screen for AttributeBoardMenu that paints a player's attribute, mission, clan,
 * village and team board and turns clicks into numbered button actions. The constructor copies the
 * world, block position and player from the menu; m_7286_ paints the scroll texture and the clan,
 * element and village icons; m_280003_ writes the stat values and mission text; and m_88315_ adds
 * the player model and hover tooltips on top. Each value and each visibility check comes from a
 * procedure that is called with the stored player on every frame, so the screen keeps no copy of
 * the player's data. m_7856_ builds seventeen buttons with ids 0 to 16, records each one in the
 * static guistate map shared with AttributeBoardMenu, and gives each a click handler. That handler
 * both sends an AttributeBoardButtonMessage to the server and runs
 * AttributeBoardButtonMessage.handleButtonAction on the client with the same id and coordinates.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.AttributeBoardButtonMessage;
import net.mcreator.narutoto.procedures.IfShow9Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoTimerProcedure;
import net.mcreator.narutoto.procedures.IfShowEarthProcedure;
import net.mcreator.narutoto.procedures.IfShowFireProcedure;
import net.mcreator.narutoto.procedures.IfShowHyugaProcedure;
import net.mcreator.narutoto.procedures.IfShowIwaProcedure;
import net.mcreator.narutoto.procedures.IfShowKiriProcedure;
import net.mcreator.narutoto.procedures.IfShowKonohaProcedure;
import net.mcreator.narutoto.procedures.IfShowKumoProcedure;
import net.mcreator.narutoto.procedures.IfShowLightningProcedure;
import net.mcreator.narutoto.procedures.IfShowMail10Procedure;
import net.mcreator.narutoto.procedures.IfShowMail14Procedure;
import net.mcreator.narutoto.procedures.IfShowMail15Procedure;
import net.mcreator.narutoto.procedures.IfShowMail3Procedure;
import net.mcreator.narutoto.procedures.IfShowMail4Procedure;
import net.mcreator.narutoto.procedures.IfShowMail5Procedure;
import net.mcreator.narutoto.procedures.IfShowMail6Procedure;
import net.mcreator.narutoto.procedures.IfShowMail7Procedure;
import net.mcreator.narutoto.procedures.IfShowMail8Procedure;
import net.mcreator.narutoto.procedures.IfShowMail9Procedure;
import net.mcreator.narutoto.procedures.IfShowMailboxMission1Procedure;
import net.mcreator.narutoto.procedures.IfShowMailboxMission2Procedure;
import net.mcreator.narutoto.procedures.IfShowMissingNinProcedure;
import net.mcreator.narutoto.procedures.IfShowMission10Procedure;
import net.mcreator.narutoto.procedures.IfShowMission1Procedure;
import net.mcreator.narutoto.procedures.IfShowMission2Procedure;
import net.mcreator.narutoto.procedures.IfShowMission3Procedure;
import net.mcreator.narutoto.procedures.IfShowMission4Procedure;
import net.mcreator.narutoto.procedures.IfShowMission5Procedure;
import net.mcreator.narutoto.procedures.IfShowMission6Procedure;
import net.mcreator.narutoto.procedures.IfShowMission7Procedure;
import net.mcreator.narutoto.procedures.IfShowMission8Procedure;
import net.mcreator.narutoto.procedures.IfShowMission9Procedure;
import net.mcreator.narutoto.procedures.IfShowNaraProcedure;
import net.mcreator.narutoto.procedures.IfShowSunaProcedure;
import net.mcreator.narutoto.procedures.IfShowTsunadeTrainingProcedure;
import net.mcreator.narutoto.procedures.IfShowUchihaProcedure;
import net.mcreator.narutoto.procedures.IfShowUzumakiProcedure;
import net.mcreator.narutoto.procedures.IfShowWaterProcedure;
import net.mcreator.narutoto.procedures.IfShowWindProcedure;
import net.mcreator.narutoto.procedures.IfShowWoodProcedure;
import net.mcreator.narutoto.procedures.ReturnAttributePointProcedure;
import net.mcreator.narutoto.procedures.ReturnChakraAProcedure;
import net.mcreator.narutoto.procedures.ReturnClanProcedure;
import net.mcreator.narutoto.procedures.ReturnDojutsuAProcedure;
import net.mcreator.narutoto.procedures.ReturnExperienceProcedure;
import net.mcreator.narutoto.procedures.ReturnHealthAProcedure;
import net.mcreator.narutoto.procedures.ReturnIntelligenceAProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.procedures.ReturnMail10Procedure;
import net.mcreator.narutoto.procedures.ReturnMail2CountProcedure;
import net.mcreator.narutoto.procedures.ReturnMail4Procedure;
import net.mcreator.narutoto.procedures.ReturnMail8Procedure;
import net.mcreator.narutoto.procedures.ReturnMail9Procedure;
import net.mcreator.narutoto.procedures.ReturnMission10Procedure;
import net.mcreator.narutoto.procedures.ReturnMission2CountProcedure;
import net.mcreator.narutoto.procedures.ReturnMission3CountProcedure;
import net.mcreator.narutoto.procedures.ReturnMission8Procedure;
import net.mcreator.narutoto.procedures.ReturnMoneyProcedure;
import net.mcreator.narutoto.procedures.ReturnNinjaLevelProcedure;
import net.mcreator.narutoto.procedures.ReturnNinjutsuAProcedure;
import net.mcreator.narutoto.procedures.ReturnPlayerEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnRankProcedure;
import net.mcreator.narutoto.procedures.ReturnSumProcedure;
import net.mcreator.narutoto.procedures.ReturnTaijutsuAProcedure;
import net.mcreator.narutoto.procedures.ReturnTeamProcedure;
import net.mcreator.narutoto.procedures.ReturnVillageFVProcedure;
import net.mcreator.narutoto.procedures.ReturnVillageProcedure;
import net.mcreator.narutoto.world.inventory.AttributeBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AttributeBoardScreen extends AbstractContainerScreen<AttributeBoardMenu> {
	/**
	 * Static map taken from AttributeBoardMenu, so every instance of this screen and the menu
	 * share it; m_7856_ stores each widget here under "button:" plus its field name, and a later
	 * init replaces the earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = AttributeBoardMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; this screen only uses them to fill in every
	 * AttributeBoardButtonMessage and handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and passed to every Return and IfShow procedure, so all drawn
	 * values describe this player.
	 */
	private final Player entity;
	/**
	 * Widgets are kept in fields as well as in guistate, so the same instance is both registered
	 * with the screen and reachable through the shared map.
	 */
	Button button_fang_qi_ren_wu;
	Button button_jing_yan_jiao_huan;
	Button button_empty;
	Button button_ren_shu;
	Button button_li_kai_dui_wu;
	ImageButton imagebutton_button;
	ImageButton imagebutton_button1;
	ImageButton imagebutton_button2;
	ImageButton imagebutton_button3;
	ImageButton imagebutton_button4;
	ImageButton imagebutton_button5;
	ImageButton imagebutton_button6;
	ImageButton imagebutton_button7;
	ImageButton imagebutton_button8;
	ImageButton imagebutton_button9;
	ImageButton imagebutton_button10;
	ImageButton imagebutton_button11;

	/**
	 * Reads world, x, y, z and entity from the container, so the menu must already hold them when
	 * the screen is built.
	 */
	public AttributeBoardScreen(AttributeBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are smaller than the scroll texture drawn in m_7286_, so much of the
		// board is painted outside this 176 by 200 area.
		this.f_97726_ = 176;
		this.f_97727_ = 200;
	}

	/**
	 * Runs each frame. The order is: the layer from m_280273_ first, then super, then the player
	 * model, then the m_280072_ call, then the custom tooltips, so those tooltips are painted over
	 * everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before super, so whatever it draws ends up beneath the panel and the text drawn
		// afterwards.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity; instanceof is false
		// for null, so a null result simply skips the model. It is placed 65 to the left of
		// f_97735_ and 73 below f_97736_, at size 40, with both angle arguments fixed at 0.
		if (ReturnPlayerEntityProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + -65, this.f_97736_ + 73, 40, 0, 0, _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover box uses strict comparisons on both axes. For example, if f_97735_ is 100,
		// this box accepts mouseX from 19 to 39 only, because 18 and 40 fail the tests. The rows
		// 93, 108, 123, 138, 153 and 168 match the attribute values drawn at x -82 in m_280003_.
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 108 && mouseY < f_97736_ + 117)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_jin_zhan_gong_ji_wei_li"), mouseX, mouseY);
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 123 && mouseY < f_97736_ + 132)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_huan_shu_chi_xu_shi_jian_wei_li"), mouseX, mouseY);
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 138 && mouseY < f_97736_ + 147)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_xue_hui_xin_ren_shu"), mouseX, mouseY);
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 168 && mouseY < f_97736_ + 177)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_cha_ke_la_liang"), mouseX, mouseY);
		// This box and the ones on either side cover the six attribute rows. They are tested in
		// source order rather than row order, and since the row boxes don't overlap, at most one
		// of them fires for a given mouse position.
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 93 && mouseY < f_97736_ + 102)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_ren_shu_wei_li"), mouseX, mouseY);
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -60 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 162)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_jian_shang"), mouseX, mouseY);
		// This box spans offsets 68 to 113 across and 158 to 176 down, which lies over
		// button_jing_yan_jiao_huan, created at offset 68,158 in m_7856_.
		if (mouseX > f_97735_ + 68 && mouseX < f_97735_ + 113 && mouseY > f_97736_ + 158 && mouseY < f_97736_ + 176)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_jiang_ni_de_minecraftdeng_ji_zhuan_huan_wei_ren_zhe_jing_yan"), mouseX, mouseY);
		// Wider than the other left-column boxes, since it reaches -37. It sits over the
		// ReturnSumProcedure value that m_280003_ draws at -82,78.
		if (mouseX > f_97735_ + -82 && mouseX < f_97735_ + -37 && mouseY > f_97736_ + 78 && mouseY < f_97736_ + 87)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.narutoto.attribute_board.tooltip_mei_wo_wan_jia_gong_you_600dian_shu_xing_dian_ke_yi_fen_pei"), mouseX, mouseY);
		// Covers offsets 120 to 158 across, the same span as button_ren_shu, which is created at
		// offset 120,158 with width 38.
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 158 && mouseY > f_97736_ + 158 && mouseY < f_97736_ + 176)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_dun_xia_jia_kjian_ke_kuai_su_kai_qi"), mouseX, mouseY);
		// The four clan tooltips share one box, -30 to 60 across and 18 to 33 down. Each is gated
		// by the same IfShow procedure that decides whether m_7286_ paints that clan's icon at
		// -30,18, so hovering shows the text of whichever clan icon is visible. If several checks
		// are true, every matching tooltip is drawn, and the later ones land on top.
		if (IfShowUzumakiProcedure.execute(entity) && mouseX > f_97735_ + -30 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 18 && mouseY < f_97736_ + 33)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_(
							"gui.narutoto.attribute_board.tooltip_xuan_wo_zu_yong_you_wan_qiang_de_sheng_ming_li_yi_ji_ju_da_de_cha_ke_la_liang"),
					mouseX, mouseY);
		if (IfShowUchihaProcedure.execute(entity) && mouseX > f_97735_ + -30 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 18 && mouseY < f_97736_ + 33)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.narutoto.attribute_board.tooltip_yu_zhi_bo_zu_neng_gou_shi_yong_huo_dun_ren_shu_you_kai_qi_xie_lun_yan_de_qian_li"),
					mouseX, mouseY);
		if (IfShowHyugaProcedure.execute(entity) && mouseX > f_97735_ + -30 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 18 && mouseY < f_97736_ + 33)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_ri_xiang_zu_you_kai_qi_bai_yan_de_qian_li"), mouseX, mouseY);
		if (IfShowNaraProcedure.execute(entity) && mouseX > f_97735_ + -30 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 18 && mouseY < f_97736_ + 33)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_nai_liang_zu_ke_shi_yong_nai_liang_mi_shu"), mouseX, mouseY);
		// Shown with no condition. Its text is the string returned by ReturnVillageFVProcedure
		// rather than a gui.narutoto key, so the wording depends on the player's current data.
		if (mouseX > f_97735_ + -30 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + -2 && mouseY < f_97736_ + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((ReturnVillageFVProcedure.execute(entity))), mouseX, mouseY);
		// Box 150 to 210 across and 88 to 108 down. It covers the team label drawn at 150,88 and
		// 158,88 and the team value at 150,98 in m_280003_.
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 108)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.attribute_board.tooltip_xiang_guan_zhi_ling_nnw_teamdui_wu_cheng_yuan_jian_gong_ji_bu_dao_bi_ci"),
					mouseX, mouseY);
	}

	/**
	 * Paints the static art and the conditional icons. All positions are offsets from f_97735_ and
	 * f_97736_, and every conditional icon is a full 16 by 16 texture.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending, so transparent pixels in
		// the PNGs let the art underneath show through instead of being painted over.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Copies the whole 383 by 251 texture starting 150 left of and 32 above the base point.
		// With the 176-wide area set in the constructor, the scroll reaches 383 - 150 - 176 = 57
		// past the right edge, and 251 - 32 - 200 = 19 below the bottom.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/scroll_gui.png"), this.f_97735_ + -150, this.f_97736_ + -32, 0, 0, 383, 251, 383, 251);
		// The Uzumaki, Uchiha, Hyuga and Nara icons all use the same spot at -30,18. If more than
		// one check is true, the icon drawn later in this method covers the earlier ones.
		if (IfShowUzumakiProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/uzumaki_clan_.png"), this.f_97735_ + -30, this.f_97736_ + 18, 0, 0, 16, 16, 16, 16);
		if (IfShowUchihaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/uchiha_clan.png"), this.f_97735_ + -30, this.f_97736_ + 18, 0, 0, 16, 16, 16, 16);
		// Element icons share row 53, spaced 15 apart in the order wind -30, lightning -15, water
		// 0, fire 15, earth 30 and wood 45. They follow source order, not position order, and none
		// of them overlap, so any combination can appear together.
		if (IfShowWindProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/wind.png"), this.f_97735_ + -30, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		if (IfShowWaterProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/water.png"), this.f_97735_ + 0, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		if (IfShowFireProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fire.png"), this.f_97735_ + 15, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		if (IfShowEarthProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/earth.png"), this.f_97735_ + 30, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		if (IfShowLightningProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/lightning.png"), this.f_97735_ + -15, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		// 9.png and missing_nin32.png sit in the column at -52, apart from the clan and village
		// stacks, at rows 58 and -12.
		if (IfShow9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/9.png"), this.f_97735_ + -52, this.f_97736_ + 58, 0, 0, 16, 16, 16, 16);
		if (IfShowMissingNinProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/missing_nin32.png"), this.f_97735_ + -52, this.f_97736_ + -12, 0, 0, 16, 16, 16, 16);
		if (IfShowHyugaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/hyuga_clan.png"), this.f_97735_ + -30, this.f_97736_ + 18, 0, 0, 16, 16, 16, 16);
		if (IfShowNaraProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/nara_clan.png"), this.f_97735_ + -30, this.f_97736_ + 18, 0, 0, 16, 16, 16, 16);
		if (IfShowWoodProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/mokuton.png"), this.f_97735_ + 45, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		// The five village icons all share -30,-2. As with the clan icons, the last true check
		// wins visually, and the village text from m_280003_ sits beside it at -7,3.
		if (IfShowKonohaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/konohagakure.png"), this.f_97735_ + -30, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		if (IfShowSunaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/sunagakure.png"), this.f_97735_ + -30, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		if (IfShowKumoProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/kumogakure.png"), this.f_97735_ + -30, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		if (IfShowKiriProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/kirigakure.png"), this.f_97735_ + -30, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		if (IfShowIwaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/iwagakure.png"), this.f_97735_ + -30, this.f_97736_ + -2, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so later drawing in the same frame doesn't inherit the blend
		// state enabled above.
		RenderSystem.disableBlend();
	}

	/**
	 * A key code of 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super never sees
	 * that key. Every other key falls through to super unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Writes every text element with the same colour constant and the same false final argument.
	 * These coordinates carry no f_97735_ or f_97736_ offset, yet they line up with the hover
	 * boxes in m_88315_ (the value at -82,93 with the box from -82 to -60 and from 93 to 102). The
	 * left column holds attributes, the x 75 column holds player stats and the current mission,
	 * and the x 150 column holds team data.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The six attribute values are written at x -82 on rows 93 to 168. Chakra is at 168 and
		// health at 153, so the row order differs from the order of these calls.
		guiGraphics.m_280056_(this.f_96547_, ReturnNinjutsuAProcedure.execute(entity), -82, 93, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnChakraAProcedure.execute(entity), -82, 168, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTaijutsuAProcedure.execute(entity), -82, 108, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnDojutsuAProcedure.execute(entity), -82, 123, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnIntelligenceAProcedure.execute(entity), -82, 138, -12829636, false);
		// Player stat values are placed at x 75 on rows 88 (rank, further down) and 98, 108, 118,
		// 128 and 138, each 10 apart. The label_empty keys at x 68 on the same rows sit just to
		// their left.
		guiGraphics.m_280056_(this.f_96547_, ReturnNinjaLevelProcedure.execute(entity), 75, 98, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnExperienceProcedure.execute(entity), 75, 108, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnAttributePointProcedure.execute(entity), 75, 118, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnHealthAProcedure.execute(entity), -82, 153, -12829636, false);
		// The mission header is always drawn. Every mission title below is drawn at the same spot,
		// 75,18, so the board relies on at most one mission check being true; otherwise the titles
		// print over each other.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_dang_qian_ren_wu"), 75, 3, -12829636, false);
		if (IfShowMission1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_xun_zhao_xiao_mao"), 75, 18, -12829636, false);
		if (IfShowMission2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_bao_hu_xia_ren_ji_sha_jiang_shi"), 75, 18, -12829636, false);
		// Each visibility check is called a second time for its counter line at 75,38, so the
		// procedure runs twice per frame. The title and the count appear together only while both
		// calls return true.
		if (IfShowMission2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMission2CountProcedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMission3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_bai_jue"), 75, 18, -12829636, false);
		if (IfShowMission3Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMission3CountProcedure.execute(entity), 75, 38, -12829636, false);
		// The clan text starts at -7, just right of the 16-wide clan icon that m_7286_ paints from
		// -30 (ending at -14), on a row 5 below the icon's top edge of 18.
		guiGraphics.m_280056_(this.f_96547_, ReturnClanProcedure.execute(entity), -7, 23, -12829636, false);
		// The chakra nature heading at row 43 sits above the element icon row that m_7286_ paints
		// at 53.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_cha_ke_la_shu_xing"), -30, 43, -12829636, false);
		if (IfShowMission4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_ye_zhu"), 75, 18, -12829636, false);
		if (IfShowMission5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_cai_ji_cheng_se_yu_jin_xiang"), 75, 18, -12829636, false);
		if (IfShowMission6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_pan_ren"), 75, 18, -12829636, false);
		if (IfShowMission7Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_yun_song_juan_zhou"), 75, 18, -12829636, false);
		// The jutsu point value fills row 128 of the stat column, between attribute points at 118
		// and money at 138, which is written further down.
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 75, 128, -12829636, false);
		if (IfShowMission8Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_an_de"), 75, 18, -12829636, false);
		if (IfShowMission8Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMission8Procedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMission9Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_di_yu_you_ling"), 75, 18, -12829636, false);
		if (IfShowMission10Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_pan_ren1"), 75, 18, -12829636, false);
		if (IfShowMission10Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMission10Procedure.execute(entity), 75, 38, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnMoneyProcedure.execute(entity), 75, 138, -12829636, false);
		// The sum shown at -82,78 sits under the wide tooltip box in m_88315_ that runs from -82
		// to -37.
		guiGraphics.m_280056_(this.f_96547_, ReturnSumProcedure.execute(entity), -82, 78, -12829636, false);
		// These six fixed labels at x 30 repeat the attribute rows 93 to 168, one per row, so each
		// attribute row has both its value at -82 and a label here.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_10"), 30, 93, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_101"), 30, 108, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_102"), 30, 123, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_103"), 30, 138, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_104"), 30, 153, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_105"), 30, 168, -12829636, false);
		// Mailbox missions that have a second text line write it at 75,28, between the title at 18
		// and the counter slot at 38. Each check is called once per line.
		if (IfShowMailboxMission1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_shou_ji_san_gen_xian"), 75, 18, -12829636, false);
		if (IfShowMailboxMission1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_you_jian_jiao_hui_xin_xiang"), 75, 28, -12829636, false);
		if (IfShowMailboxMission2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_zhi_zhu"), 75, 18, -12829636, false);
		if (IfShowMailboxMission2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMail2CountProcedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMail3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_shou_ji_3ke_zhong_jie_zhen_zhu"), 75, 18, -12829636, false);
		if (IfShowMail3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_you_jian_jiao_hui_xin_xiang1"), 75, 28, -12829636, false);
		// Mail missions with a counter follow the same pattern as the main missions: the title at
		// 75,18 and the value from the matching Return procedure at 75,38.
		if (IfShowMail4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_di_yu_you_ling1"), 75, 18, -12829636, false);
		if (IfShowMail4Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMail4Procedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMail5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_shou_ji_zhu_jian_xi_bao"), 75, 18, -12829636, false);
		if (IfShowMail5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_you_jian_xin_xiang"), 75, 28, -12829636, false);
		if (IfShowMail6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_shou_ji_qiao_chi"), 75, 18, -12829636, false);
		if (IfShowMail6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_you_jian_xin_xiang1"), 75, 28, -12829636, false);
		if (IfShowMail7Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_pan_ren2"), 75, 18, -12829636, false);
		if (IfShowMail8Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_mu_xie_xia_ren"), 75, 18, -12829636, false);
		if (IfShowMail8Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMail8Procedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMail9Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_sha_yin_xia_ren"), 75, 18, -12829636, false);
		if (IfShowMail9Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMail9Procedure.execute(entity), 75, 38, -12829636, false);
		if (IfShowMail10Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_mu_xie_zhong_ren"), 75, 18, -12829636, false);
		if (IfShowMail10Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMail10Procedure.execute(entity), 75, 38, -12829636, false);
		// The last four conditional titles have no counter or second line, so only row 18 of the
		// mission block is used while they are active.
		if (IfShowMail14Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_yu_zhi_bo_zu_ren"), 75, 18, -12829636, false);
		if (IfShowMail15Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_ji_sha_ri_xiang_zu_ren"), 75, 18, -12829636, false);
		if (IfShowTsunadeTrainingProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_zhi_liao_yu"), 75, 18, -12829636, false);
		if (IfShowByakugoTimerProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_cheng_xia_qu"), 75, 18, -12829636, false);
		// The village name at -7,3 sits beside the village icon at -30,-2 and below the
		// unconditional village tooltip box, which spans rows -2 to 13.
		guiGraphics.m_280056_(this.f_96547_, ReturnVillageProcedure.execute(entity), -7, 3, -12829636, false);
		// Five of the six label_empty keys are drawn at x 68 on stat rows 98 to 138, each just
		// left of a value at x 75. label_empty5, further down, covers row 88.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty"), 68, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty1"), 68, 108, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty2"), 68, 118, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty3"), 68, 128, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty4"), 68, 138, -12829636, false);
		// Rank is written at row 88, above ninja level at 98, completing the stat column from 88
		// to 138.
		guiGraphics.m_280056_(this.f_96547_, ReturnRankProcedure.execute(entity), 75, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty5"), 68, 88, -12829636, false);
		// The team value at 150,98 and the labels at 158,88 and 150,88 fall inside the tooltip box
		// in m_88315_ that spans 150 to 210 and 88 to 108.
		guiGraphics.m_280056_(this.f_96547_, ReturnTeamProcedure.execute(entity), 150, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_dui_wu"), 158, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.attribute_board.label_empty6"), 150, 88, -12829636, false);
	}

	/**
	 * super runs first, then the buttons are positioned from f_97735_ and f_97736_ as read at this
	 * moment. For every widget the order is: build it with a click handler that carries its id,
	 * store it in guistate, then pass it to m_142416_. Ids run from 0 to 16 in creation order.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0. The click sends the message to the server and also calls handleButtonAction on the
		// client with the same id, x, y and z, so the action runs on both sides. The four numbers
		// that follow are 150,53 and 53 by 20.
		button_fang_qi_ren_wu = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board.button_fang_qi_ren_wu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(0, x, y, z));
			AttributeBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 150, this.f_97736_ + 53, 53, 20).m_253136_();
		guistate.put("button:button_fang_qi_ren_wu", button_fang_qi_ren_wu);
		this.m_142416_(button_fang_qi_ren_wu);
		// Id 1. The numbers 68,158 and 46 by 20 match the tooltip box in m_88315_ that runs from
		// 68 to 113 across and from 158 to 176 down.
		button_jing_yan_jiao_huan = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board.button_jing_yan_jiao_huan"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(1, x, y, z));
			AttributeBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 68, this.f_97736_ + 158, 46, 20).m_253136_();
		guistate.put("button:button_jing_yan_jiao_huan", button_jing_yan_jiao_huan);
		this.m_142416_(button_jing_yan_jiao_huan);
		// Id 2 is the narrowest text button, width 15, at 195,158. Its right end reaches 210, the
		// same right edge as the team tooltip box.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(2, x, y, z));
			AttributeBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 195, this.f_97736_ + 158, 15, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Id 3, at 120,158 and 38 wide, lines up with the tooltip box that runs from 120 to 158 in
		// m_88315_.
		button_ren_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board.button_ren_shu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(3, x, y, z));
			AttributeBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 120, this.f_97736_ + 158, 38, 20).m_253136_();
		guistate.put("button:button_ren_shu", button_ren_shu);
		this.m_142416_(button_ren_shu);
		// Id 4 sits at 150,128 with width 46, below the team block that m_280003_ draws at rows 88
		// and 98.
		button_li_kai_dui_wu = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board.button_li_kai_dui_wu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(4, x, y, z));
			AttributeBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 150, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_li_kai_dui_wu", button_li_kai_dui_wu);
		this.m_142416_(button_li_kai_dui_wu);
		// Image buttons are 10 by 10 and read from a 10 by 20 texture: u 0, v 0 give the normal
		// face, and the vertical step of 10 selects the lower half as the second face. The x 0
		// column uses ids 5 to 10 on rows 93, 108, 123, 138, 168 and 153, so id 9 is on the chakra
		// row at 168 and id 10 on the health row at 153.
		imagebutton_button = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 93, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(5, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button", imagebutton_button);
		this.m_142416_(imagebutton_button);
		imagebutton_button1 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 108, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button1.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(6, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button1", imagebutton_button1);
		this.m_142416_(imagebutton_button1);
		imagebutton_button2 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 123, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button2.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(7, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button2", imagebutton_button2);
		this.m_142416_(imagebutton_button2);
		imagebutton_button3 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 138, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button3.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(8, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button3", imagebutton_button3);
		this.m_142416_(imagebutton_button3);
		// Id 9 is placed at row 168 while the next button, id 10, is at 153. Ids in this column
		// therefore don't increase with the row from here on, and any server code that maps ids to
		// rows must follow this order.
		imagebutton_button4 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 168, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button4.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(9, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button4", imagebutton_button4);
		this.m_142416_(imagebutton_button4);
		imagebutton_button5 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 153, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button5.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(10, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button5", imagebutton_button5);
		this.m_142416_(imagebutton_button5);
		// The x 23 column holds ids 11 to 16 on rows 93, 108, 123, 138, 153 and 168 in increasing
		// order, so here, unlike the x 0 column, health is id 15 and chakra is id 16.
		imagebutton_button6 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 93, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button6.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(11, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button6", imagebutton_button6);
		this.m_142416_(imagebutton_button6);
		imagebutton_button7 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 108, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button7.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(12, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button7", imagebutton_button7);
		this.m_142416_(imagebutton_button7);
		imagebutton_button8 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 123, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button8.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(13, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button8", imagebutton_button8);
		this.m_142416_(imagebutton_button8);
		imagebutton_button9 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 138, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button9.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(14, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button9", imagebutton_button9);
		this.m_142416_(imagebutton_button9);
		imagebutton_button10 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 153, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button10.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(15, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button10", imagebutton_button10);
		this.m_142416_(imagebutton_button10);
		// Id 16 is the last widget built. Its key "button:imagebutton_button11" is written to the
		// shared guistate map just like the others, replacing any entry left there by an earlier
		// init.
		imagebutton_button11 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 168, 10, 10, 0, 0, 10,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_button11.png"), 10, 20, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardButtonMessage(16, x, y, z));
					AttributeBoardButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_button11", imagebutton_button11);
		this.m_142416_(imagebutton_button11);
	}
}
