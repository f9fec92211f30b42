/*
 * Client yes/no dialogue for TalkMightGuyMenu that draws a background texture, the LivingEntity
 * returned by MightGuyEntityProcedure facing the mouse, two translated text lines and two buttons.
 * The constructor takes the world, position and player from the menu, and the position is carried
 * into every button message. Each button sends a TalkMightGuyButtonMessage with its index to the
 * server and also calls handleButtonAction locally.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMightGuyButtonMessage;
import net.mcreator.narutoto.procedures.MightGuyEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkMightGuyMenu;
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

public class TalkMightGuyScreen extends AbstractContainerScreen<TalkMightGuyMenu> {
	/**
	 * The screen shares this static map with TalkMightGuyMenu, so every instance of this screen
	 * writes its buttons into one map.
	 */
	private final static HashMap<String, Object> guistate = TalkMightGuyMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkMightGuyScreen(TalkMightGuyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_might_guy.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// No model is drawn unless the procedure yields a LivingEntity. The yaw is atan of the
		// horizontal mouse offset from 27 across divided by 40, so a mouse 80 units left of it
		// gives atan(2), about 1.11 rad.
		if (MightGuyEntityProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30, 0.0F + (float) Math.atan((this.f_97735_ + 27 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), _ent);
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
		// Escape, GLFW code 256, is consumed here. Other keys reach the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_might_guy.label_mai_te_kai"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_might_guy.label_ni_xiang_yao_zhang_wo_ba_men_dun_jia_zhi_li_ma"), 12, 30, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A press sends the index to the server before it handles the same index on the client
		// player.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_might_guy.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMightGuyButtonMessage(0, x, y, z));
			TalkMightGuyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_might_guy.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMightGuyButtonMessage(1, x, y, z));
			TalkMightGuyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
