/*
 * Builds a 250 by 165 container screen for TalkTsunadeMenu. It paints a background texture, two
 * translated text lines and three buttons. When TsunadeEntityProcedure returns a living entity for
 * the menu's world, it also draws that entity, with its angles following the mouse. The position,
 * player and world are copied from the menu once, at construction, and every button handler reuses
 * them. Each click sends a TalkTsunadeButtonMessage with the button's id and that position to the
 * server, then runs handleButtonAction on the client with the same values.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkTsunadeButtonMessage;
import net.mcreator.narutoto.procedures.TsunadeEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkTsunadeMenu;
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

public class TalkTsunadeScreen extends AbstractContainerScreen<TalkTsunadeMenu> {
	/**
	 * Static alias of the menu's own map, so every instance of this screen writes into the same
	 * map object the menu class holds.
	 */
	private final static HashMap<String, Object> guistate = TalkTsunadeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_fou;
	Button button_yi_liao_ren_zhe;
	Button button_bai_hao_zhi_shu;

	public TalkTsunadeScreen(TalkTsunadeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are set before any drawing happens. m_7286_ passes them both as
		// the drawn area and as the texture size, so the whole image is mapped onto a 250 by 165
		// area.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_tsunade.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern test is also false for null, so no entity is drawn when the procedure finds
		// nothing living. Each angle is the atan of the mouse offset divided by 40. For example, a
		// mouse 40 px left of the +27 anchor gives atan(1), about 0.785 rad. The vertical angle is
		// measured from +106, not from the +155 anchor.
		if (TsunadeEntityProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30,
					(float) 0 + (float) Math.atan((this.f_97735_ + 27 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so this is the open rectangle of the 55 by 20 button placed
		// at +52,+135 in m_7856_. With f_97735_ at 100, mouseX 153 to 206 shows the text, while
		// 152 and 207 do not. These numbers must move with the button.
		if (mouseX > this.f_97735_ + 52 && mouseX < this.f_97735_ + 52 + 55 && mouseY > this.f_97736_ + 135
				&& mouseY < this.f_97736_ + 135 + 20)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.narutoto.talk_tsunade.tooltip_wo_xiang_cheng_wei_yi_liao_ren_zhe"), mouseX, mouseY);
		// Same hit test, matched to the button at +112,+135.
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 112 + 55 && mouseY > this.f_97736_ + 135
				&& mouseY < this.f_97736_ + 135 + 20)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.narutoto.talk_tsunade.tooltip_wo_xiang_xue_hui_bai_hao_zhi_shu"), mouseX, mouseY);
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
		// Key code 256 is consumed here and returns true, so the superclass never sees it. Every
		// other key falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These label positions carry no f_97735_/f_97736_ offset, unlike the buttons. Both lines
		// use the same colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_tsunade.label_mai_te_kai"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_tsunade.label_ni_xiang_yao_zhang_wo_ba_men_dun_jia_zhi_li_ma"), 12, 30, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The lambda captures the x, y, z and entity copied in the constructor. The id passed (0,
		// 1 or 2) is the only thing that tells the buttons apart in the message.
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_tsunade.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkTsunadeButtonMessage(0, x, y, z));
			TalkTsunadeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 202, this.f_97736_ + 135, 40, 20).m_253136_();
		// put replaces any earlier value under the same key, so if m_7856_ runs again the map
		// holds the newest button.
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
		button_yi_liao_ren_zhe = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_tsunade.button_yi_liao_ren_zhe"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkTsunadeButtonMessage(1, x, y, z));
			TalkTsunadeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 52, this.f_97736_ + 135, 55, 20).m_253136_();
		guistate.put("button:button_yi_liao_ren_zhe", button_yi_liao_ren_zhe);
		this.m_142416_(button_yi_liao_ren_zhe);
		button_bai_hao_zhi_shu = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_tsunade.button_bai_hao_zhi_shu"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkTsunadeButtonMessage(2, x, y, z));
			TalkTsunadeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 135, 55, 20).m_253136_();
		guistate.put("button:button_bai_hao_zhi_shu", button_bai_hao_zhi_shu);
		this.m_142416_(button_bai_hao_zhi_shu);
	}
}
