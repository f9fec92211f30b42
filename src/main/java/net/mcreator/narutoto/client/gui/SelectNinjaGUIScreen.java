/*
 * Builds the client-side screen for SelectNinjaGUIMenu: a 224 by 215 panel with text buttons,
 * invisible 16 by 16 image buttons laid over icons, labels and hover tooltips. Most icons, labels,
 * tooltips and buttons depend on IfCreativeModeProcedure.execute(entity), which is called again on
 * every draw and click rather than cached. A few labels depend on IfNotCreativeModeProcedure
 * instead. Each button click sends a SelectNinjaGUIButtonMessage with a numeric id (0 to 28) and
 * the menu's x, y, z to the server, and also runs SelectNinjaGUIButtonMessage.handleButtonAction
 * locally with the same values. Every built button is also published into the static guistate map
 * shared with SelectNinjaGUIMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.SelectNinjaGUIButtonMessage;
import net.mcreator.narutoto.procedures.IfCreativeModeProcedure;
import net.mcreator.narutoto.procedures.IfNotCreativeModeProcedure;
import net.mcreator.narutoto.world.inventory.SelectNinjaGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Container screen whose layout is fixed: every drawing position, hit box and button is an offset
 * from f_97735_ and f_97736_, except the labels in m_280003_, which use the offsets alone.
 */
public class SelectNinjaGUIScreen extends AbstractContainerScreen<SelectNinjaGUIMenu> {
	/**
	 * Points to the same static HashMap object as SelectNinjaGUIMenu.guistate, so anything put
	 * here is visible through the menu class and survives across screen instances until
	 * overwritten.
	 */
	private final static HashMap<String, Object> guistate = SelectNinjaGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container at construction and never changed; they are only forwarded
	 * unchanged in every button message and local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player taken from the container; every visibility and click check passes it to
	 * IfCreativeModeProcedure or IfNotCreativeModeProcedure.
	 */
	final Player entity;
	/**
	 * Text buttons, assigned in m_7856_ and replaced each time it runs; only the ones built with a
	 * custom subclass re-check IfCreativeModeProcedure while drawing.
	 */
	Button button_zhong_zhi;
	Button button_sui_ji;
	Button button_wu_shu_xing;
	Button button_empty;
	Button button_shang;
	Button button_zhong;
	Button button_xia;
	Button button_zeng_jia_5dian_shu_xing_dian;
	Button button_zeng_jia_5dian_ren_shu_dian;
	Button button_zeng_jia_1ren_zhe_deng_ji;
	Button button_zuo_zhu;
	Button button_dai_tu;
	Button button_wu;
	Button button_geng_duo;
	/**
	 * Invisible image buttons, one per icon cell drawn in m_7286_, carrying message ids 14 to 28
	 * in the order of their field suffixes, not in screen order.
	 */
	ImageButton imagebutton_invisible_button16x;
	ImageButton imagebutton_invisible_button16x1;
	ImageButton imagebutton_invisible_button16x2;
	ImageButton imagebutton_invisible_button16x3;
	ImageButton imagebutton_invisible_button16x4;
	ImageButton imagebutton_invisible_button16x5;
	ImageButton imagebutton_invisible_button16x6;
	ImageButton imagebutton_invisible_button16x7;
	ImageButton imagebutton_invisible_button16x8;
	ImageButton imagebutton_invisible_button16x9;
	ImageButton imagebutton_invisible_button16x10;
	ImageButton imagebutton_invisible_button16x11;
	ImageButton imagebutton_invisible_button16x12;
	ImageButton imagebutton_invisible_button16x13;
	ImageButton imagebutton_invisible_button16x14;

	/**
	 * Takes world, position and player from the container rather than from the inventory, so the
	 * screen acts on the same block position and player the menu was opened with.
	 */
	public SelectNinjaGUIScreen(SelectNinjaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are later passed to the background draw both as the drawn region and as
		// the texture size, so the whole select_ninja_gui.png image is drawn once at 224 by 215.
		this.f_97726_ = 224;
		this.f_97727_ = 215;
	}

	/**
	 * Loaded once per class; the icon textures in m_7286_, by contrast, are constructed anew on
	 * every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/select_ninja_gui.png");

	/**
	 * Draws in three layers, then tests the mouse against fixed boxes and draws at most one
	 * tooltip per matching box; overlapping boxes would draw several.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop comes first so that super's drawing of the panel and widgets lands on top
		// of it, and m_280072_ runs after super so its output is not covered.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hit boxes use strict comparisons, so edges are excluded; with the panel corner at (100,
		// 50), this box accepts x from 158 to 192 and y from 235 to 251, inside the button_sui_ji
		// area of 35 by 20 at (157, 234). This box and the one at 147,13 are the only tooltip
		// boxes with no IfCreativeModeProcedure condition.
		if (mouseX > f_97735_ + 57 && mouseX < f_97735_ + 93 && mouseY > f_97736_ + 184 && mouseY < f_97736_ + 202)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_jiang_hui_bang_ni_sui_ji_xuan_ge_shi_zu_yi_ji_0ge_huo_duo_ge_cha_ke_la_shu_xing"), mouseX, mouseY);
		// The check is placed before the coordinate tests, so IfCreativeModeProcedure runs on
		// every frame even when the mouse is elsewhere; when it fails the tooltip is suppressed,
		// matching the button it describes, which is drawn only under the same check.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 12 && mouseX < f_97735_ + 48 && mouseY > f_97736_ + 184 && mouseY < f_97736_ + 202)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_ru_guo_ni_bu_xiang_yong_you_ren_he_cha_ke_la_shu_xing_yi_ji_shi_zu_qing_dian_ci"), mouseX, mouseY);
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 174 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 184 && mouseY < f_97736_ + 202)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_zhe_jiang_hui_zhong_zhi_ni_suo_you_cha_ke_la_shu_xing_shi_zu_yi_ji_ren_zhe_shu_xing_dian_qing_que_ding_hou_zai_dian_xuan"), mouseX, mouseY);
		// The row at y 76 to 94 is split into 18-pixel cells at x 12, 30, 48 and 66, the same
		// offsets as the 16 by 16 clan icons and image buttons, so each tooltip sits over one icon
		// plus a 2-pixel margin.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 12 && mouseX < f_97735_ + 30 && mouseY > f_97736_ + 76 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_yong_you_wan_qiang_de_sheng_ming_li_yi_ji_ju_da_de_cha_ke_la_liang"), mouseX, mouseY);
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 30 && mouseX < f_97735_ + 48 && mouseY > f_97736_ + 76 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_neng_gou_shi_yong_huo_dun_ren_shu_you_kai_qi_xie_lun_yan_de_qian_li"), mouseX, mouseY);
		// Covers the label_yan_jing_wei_zhi text drawn at (147, 13), which is also shown
		// regardless of IfCreativeModeProcedure, so this label always has a tooltip.
		if (mouseX > f_97735_ + 147 && mouseX < f_97735_ + 201 && mouseY > f_97736_ + 13 && mouseY < f_97736_ + 22)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_wei_diao_yan_jing_xian_shi_de_wei_zhi_bu_dao_zheng_100zheng_que"), mouseX, mouseY);
		// Box over the label_xie_lun_yan_shi_yong_zhe text at (147, 58); both are gated by the
		// same check.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 147 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 58 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_bu_xuan_ze_de_hua_jiang_hui_zi_dong_sui_ji_xuan_ze"), mouseX, mouseY);
		// Box over the label_shi_zu text drawn at (12, 58), nine pixels tall like the other label
		// boxes.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 12 && mouseX < f_97735_ + 48 && mouseY > f_97736_ + 58 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_dian_xuan_tu_pian_huo_qu"), mouseX, mouseY);
		// Box over label_cha_ke_la_shu_xing at (12, 103), wider than the box above because it
		// spans 54 pixels.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 12 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 103 && mouseY < f_97736_ + 112)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_dian_xuan_tu_pian_huo_qu1"), mouseX, mouseY);
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 48 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 76 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_ri_xiang_zu_you_kai_qi_bai_yan_de_qian_li"), mouseX, mouseY);
		// Negative offsets reach left of the panel corner into the side area; this box matches
		// button_geng_duo at (-78, 112), 63 by 20.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + -78 && mouseX < f_97735_ + -15 && mouseY > f_97736_ + 112 && mouseY < f_97736_ + 130)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_ce_shi_yong_ke_neng_hui_you_bug"), mouseX, mouseY);
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 66 && mouseX < f_97735_ + 84 && mouseY > f_97736_ + 76 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_nai_liang_zu_ke_shi_yong_nai_liang_mi_shu"), mouseX, mouseY);
		// Box over the label_cun_zi text at (12, 13), above the village icon row at y 31.
		if (IfCreativeModeProcedure.execute(entity) && mouseX > f_97735_ + 12 && mouseX < f_97735_ + 48 && mouseY > f_97736_ + 13 && mouseY < f_97736_ + 22)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.tooltip_dian_xuan_tu_pian_huo_qu2"), mouseX, mouseY);
	}

	/**
	 * Draws the panel texture and then, only while IfCreativeModeProcedure passes, the side boards
	 * and 16 by 16 icons that the invisible image buttons in m_7856_ sit on top of.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white and turns on standard blending so
		// transparent pixels in the textures show what lies beneath; blending is turned off again
		// at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With u and v at 0 and the region equal to the texture size, the full image is drawn at
		// 1:1 at the panel corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each icon repeats the check instead of sharing one result, so the procedure runs once
		// per drawn icon per frame.
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/attribute_board.png"), this.f_97735_ + -87, this.f_97736_ + 40, 0, 0, 88, 100, 88, 100);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/wind.png"), this.f_97735_ + 12, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/water.png"), this.f_97735_ + 48, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fire.png"), this.f_97735_ + 66, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/earth.png"), this.f_97735_ + 84, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/uzumaki_clan_.png"), this.f_97735_ + 12, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/uchiha_clan.png"), this.f_97735_ + 30, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/lightning.png"), this.f_97735_ + 30, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		// A second 88 by 100 board at y 4, overlapping the one at y 40, placed 87 pixels left of
		// the panel under the button column at x -78.
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/attribute_board.png"), this.f_97735_ + -87, this.f_97736_ + 4, 0, 0, 88, 100, 88, 100);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/hyuga_clan.png"), this.f_97735_ + 48, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/nara_clan.png"), this.f_97735_ + 66, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/mokuton.png"), this.f_97735_ + 102, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		// The village icons at y 31 use x 12 to 84 in 18-pixel steps, the same cells as image
		// buttons 16x10 to 16x14.
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/konohagakure.png"), this.f_97735_ + 12, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/sunagakure.png"), this.f_97735_ + 30, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/kumogakure.png"), this.f_97735_ + 48, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/kirigakure.png"), this.f_97735_ + 66, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/iwagakure.png"), this.f_97735_ + 84, this.f_97736_ + 31, 0, 0, 16, 16, 16, 16);
		// Must stay after every icon draw; moving it earlier would draw later icons without
		// transparency.
		RenderSystem.disableBlend();
	}

	/**
	 * Intercepts one key code before the default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the client player's m_6915_ is called and true is returned, so super
		// never sees this key; every other key falls through to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label text is placed at the given coordinates with no f_97735_ or f_97736_ added, unlike
	 * m_7286_ and the tooltip boxes; for example label_shi_zu at (12, 58) pairs with the tooltip
	 * box from corner plus 12 to 48 and 58 to 67.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_shi_zu"), 12, 58, -12829636, false);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_cha_ke_la_shu_xing"), 12, 103, -12829636, false);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_ren_zhu_li"), 147, 121, -12829636, false);
		// Drawn regardless of either check, so this heading is shown in both states, like the
		// three up, middle, down and wu buttons beside it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_yan_jing_wei_zhi"), 147, 13, -12829636, false);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_xie_lun_yan_shi_yong_zhe"), 147, 58, -12829636, false);
		// At x -78, left of the panel, heading the button column built at the same x in m_7856_.
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_kuai_su_zhi_ling"), -78, 13, -12829636, false);
		// These two labels use IfNotCreativeModeProcedure instead, at (12, 67) and (12, 76),
		// inside the area where the clan icons and image buttons sit when IfCreativeModeProcedure
		// passes.
		if (IfNotCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_proc_only_creative_choose"), 12, 67, -12829636, false);
		if (IfNotCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_your_clan_and_nature_chakra"), 12, 76, -12829636, false);
		if (IfCreativeModeProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.select_ninja_gui.label_cun_zi"), 12, 13, -12829636, false);
	}

	/**
	 * Rebuilds every button from the current f_97735_ and f_97736_, so positions are fixed until
	 * this runs again; super is called first, before any button is built.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Reset button, id 0. The click handler checks IfCreativeModeProcedure again before
		// sending, so a click that arrives while the check fails does nothing even though the
		// button object exists.
		button_zhong_zhi = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zhong_zhi"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				// The message goes to the server and then the same action is applied on this side
				// with identical arguments; changing one call without the other would let the two
				// sides act on different ids.
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(0, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 174, this.f_97736_ + 184, 35, 20).build(builder -> new Button(builder) {
			// Subclass whose draw method reassigns f_93624_ from IfCreativeModeProcedure before
			// drawing, so that state follows the check frame by frame instead of staying as it was
			// when m_7856_ ran.
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored under "button:" plus the field name; each call to m_7856_ overwrites the entry,
		// so the shared map holds the most recently built instance.
		guistate.put("button:button_zhong_zhi", button_zhong_zhi);
		// A built button is not part of the screen until registered here; without this call it
		// would not be shown or receive clicks.
		this.m_142416_(button_zhong_zhi);
		// Id 1 is built with the plain m_253136_ builder and sends without any check, so it works
		// in both states.
		button_sui_ji = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_sui_ji"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(1, x, y, z));
			SelectNinjaGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 57, this.f_97736_ + 184, 35, 20).m_253136_();
		guistate.put("button:button_sui_ji", button_sui_ji);
		this.m_142416_(button_sui_ji);
		button_wu_shu_xing = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_wu_shu_xing"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(2, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 12, this.f_97736_ + 184, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_wu_shu_xing", button_wu_shu_xing);
		this.m_142416_(button_wu_shu_xing);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_empty"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(3, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 139, 25, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Ids 4, 5 and 6 form a row of 18-wide buttons at x 147, 165 and 183, continued by id 12
		// at 201; none is gated, matching the always-shown label above them at y 13.
		button_shang = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_shang"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(4, x, y, z));
			SelectNinjaGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_shang", button_shang);
		this.m_142416_(button_shang);
		button_zhong = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zhong"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(5, x, y, z));
			SelectNinjaGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 165, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_zhong", button_zhong);
		this.m_142416_(button_zhong);
		button_xia = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_xia"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(6, x, y, z));
			SelectNinjaGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 183, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_xia", button_xia);
		this.m_142416_(button_xia);
		// Ids 7, 8 and 9 are a column left of the panel at x -78, stepping y by 18 (31, 49, 67);
		// each is 63 by 20, so neighbours overlap by 2 pixels.
		button_zeng_jia_5dian_shu_xing_dian = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zeng_jia_5dian_shu_xing_dian"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(7, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -78, this.f_97736_ + 31, 63, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_zeng_jia_5dian_shu_xing_dian", button_zeng_jia_5dian_shu_xing_dian);
		this.m_142416_(button_zeng_jia_5dian_shu_xing_dian);
		// Id 8, second button of the side column, gated the same way in both its click handler and
		// its draw method.
		button_zeng_jia_5dian_ren_shu_dian = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zeng_jia_5dian_ren_shu_dian"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(8, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -78, this.f_97736_ + 49, 63, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_zeng_jia_5dian_ren_shu_dian", button_zeng_jia_5dian_ren_shu_dian);
		this.m_142416_(button_zeng_jia_5dian_ren_shu_dian);
		// Id 9, third button of the side column at y 67.
		button_zeng_jia_1ren_zhe_deng_ji = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zeng_jia_1ren_zhe_deng_ji"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(9, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -78, this.f_97736_ + 67, 63, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_zeng_jia_1ren_zhe_deng_ji", button_zeng_jia_1ren_zhe_deng_ji);
		this.m_142416_(button_zeng_jia_1ren_zhe_deng_ji);
		// Ids 10 and 11 are stacked at (147, 76) and (147, 94), 27 by 20, under the
		// label_xie_lun_yan_shi_yong_zhe heading at y 58.
		button_zuo_zhu = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_zuo_zhu"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(10, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 76, 27, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_zuo_zhu", button_zuo_zhu);
		this.m_142416_(button_zuo_zhu);
		// Id 11 overlaps id 10 vertically by 2 pixels, since 76 plus 20 exceeds 94.
		button_dai_tu = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_dai_tu"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(11, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 94, 27, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_dai_tu", button_dai_tu);
		this.m_142416_(button_dai_tu);
		// Id 12, the fourth button of the ungated row at y 31, sends without any check.
		button_wu = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_wu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(12, x, y, z));
			SelectNinjaGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 201, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_wu", button_wu);
		this.m_142416_(button_wu);
		// Id 13 at (-78, 112) is the target of the tooltip box drawn for x -78 to -15 and y 112 to
		// 130.
		button_geng_duo = Button.m_253074_(Component.m_237115_("gui.narutoto.select_ninja_gui.button_geng_duo"), e -> {
			if (IfCreativeModeProcedure.execute(entity)) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(13, x, y, z));
				SelectNinjaGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -78, this.f_97736_ + 112, 63, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_geng_duo", button_geng_duo);
		this.m_142416_(button_geng_duo);
		// Image buttons take a 16 by 32 texture and a vertical step of 16, so the upper and lower
		// halves supply the two drawn states; each is gated in both draw and click like the text
		// buttons.
		imagebutton_invisible_button16x = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(14, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			// Same per-frame reassignment of f_93624_ as in the text buttons, repeated for each
			// image button.
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		// Shares the guistate naming scheme, so entries for image buttons and text buttons sit
		// side by side under "button:" keys.
		guistate.put("button:imagebutton_invisible_button16x", imagebutton_invisible_button16x);
		this.m_142416_(imagebutton_invisible_button16x);
		// Id 15 sits at (30, 121) over lightning.png; ids in the y 121 row do not follow x order.
		imagebutton_invisible_button16x1 = new ImageButton(this.f_97735_ + 30, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x1.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(15, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x1", imagebutton_invisible_button16x1);
		this.m_142416_(imagebutton_invisible_button16x1);
		// Id 16 is at x 66 over fire.png while id 17 below is at x 48 over water.png, so ids must
		// be matched to icons by position, not sequence.
		imagebutton_invisible_button16x2 = new ImageButton(this.f_97735_ + 66, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x2.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(16, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x2", imagebutton_invisible_button16x2);
		this.m_142416_(imagebutton_invisible_button16x2);
		imagebutton_invisible_button16x3 = new ImageButton(this.f_97735_ + 48, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x3.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(17, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x3", imagebutton_invisible_button16x3);
		this.m_142416_(imagebutton_invisible_button16x3);
		// Id 18 at (84, 121) over earth.png; id 23 over mokuton.png at x 102 ends this row.
		imagebutton_invisible_button16x4 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x4.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(18, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x4", imagebutton_invisible_button16x4);
		this.m_142416_(imagebutton_invisible_button16x4);
		// Ids 19 to 22 cover the clan row at y 76, x 12, 30, 48 and 66, under the clan tooltip
		// cells drawn in m_88315_.
		imagebutton_invisible_button16x5 = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 76, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x5.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(19, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 19, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x5", imagebutton_invisible_button16x5);
		this.m_142416_(imagebutton_invisible_button16x5);
		imagebutton_invisible_button16x6 = new ImageButton(this.f_97735_ + 30, this.f_97736_ + 76, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x6.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(20, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 20, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x6", imagebutton_invisible_button16x6);
		this.m_142416_(imagebutton_invisible_button16x6);
		imagebutton_invisible_button16x7 = new ImageButton(this.f_97735_ + 48, this.f_97736_ + 76, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x7.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(21, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x7", imagebutton_invisible_button16x7);
		this.m_142416_(imagebutton_invisible_button16x7);
		imagebutton_invisible_button16x8 = new ImageButton(this.f_97735_ + 66, this.f_97736_ + 76, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x8.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(22, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 22, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x8", imagebutton_invisible_button16x8);
		this.m_142416_(imagebutton_invisible_button16x8);
		// Id 23 completes the y 121 row at x 102, the only cell there without a tooltip box.
		imagebutton_invisible_button16x9 = new ImageButton(this.f_97735_ + 102, this.f_97736_ + 121, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x9.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(23, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 23, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x9", imagebutton_invisible_button16x9);
		this.m_142416_(imagebutton_invisible_button16x9);
		// Ids 24 to 28 cover the village row at y 31, x 12 to 84 in 18-pixel steps, in
		// left-to-right order.
		imagebutton_invisible_button16x10 = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x10.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(24, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 24, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x10", imagebutton_invisible_button16x10);
		this.m_142416_(imagebutton_invisible_button16x10);
		imagebutton_invisible_button16x11 = new ImageButton(this.f_97735_ + 30, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x11.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(25, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 25, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x11", imagebutton_invisible_button16x11);
		this.m_142416_(imagebutton_invisible_button16x11);
		imagebutton_invisible_button16x12 = new ImageButton(this.f_97735_ + 48, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x12.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(26, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 26, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x12", imagebutton_invisible_button16x12);
		this.m_142416_(imagebutton_invisible_button16x12);
		imagebutton_invisible_button16x13 = new ImageButton(this.f_97735_ + 66, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x13.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(27, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 27, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_invisible_button16x13", imagebutton_invisible_button16x13);
		this.m_142416_(imagebutton_invisible_button16x13);
		// Last button, id 28, at (84, 31) over iwagakure.png; a new button would need an id not
		// already used here.
		imagebutton_invisible_button16x14 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x14.png"), 16, 32, e -> {
					if (IfCreativeModeProcedure.execute(entity)) {
						NarutotoMod.PACKET_HANDLER.sendToServer(new SelectNinjaGUIButtonMessage(28, x, y, z));
						SelectNinjaGUIButtonMessage.handleButtonAction(entity, 28, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IfCreativeModeProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last, so this is the final widget added during m_7856_.
		guistate.put("button:imagebutton_invisible_button16x14", imagebutton_invisible_button16x14);
		this.m_142416_(imagebutton_invisible_button16x14);
	}
}
