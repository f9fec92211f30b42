/*
 * Client yes/no dialogue for TalkKillerBeeMenu that draws a background texture, the LivingEntity
 * returned by KillerBeeEntityProcedure turning toward the mouse, two translated text lines and two
 * buttons. The world, position and player are taken from the menu in the constructor, and the
 * position is passed into every TalkKillerBeeButtonMessage. Each button sends its index to the
 * server and also calls handleButtonAction on the client player.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkKillerBeeButtonMessage;
import net.mcreator.narutoto.procedures.KillerBeeEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkKillerBeeMenu;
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

public class TalkKillerBeeScreen extends AbstractContainerScreen<TalkKillerBeeMenu> {
	/**
	 * The screen shares this static map with TalkKillerBeeMenu. Both buttons are stored under
	 * "button:" keys, and each rebuild overwrites those entries.
	 */
	private final static HashMap<String, Object> guistate = TalkKillerBeeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkKillerBeeScreen(TalkKillerBeeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_killer_bee.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model appears only when the procedure returns a LivingEntity. With the anchor at 27
		// across, a mouse 20 units right of it gives atan(-20/40), about -0.46 rad of yaw. Pitch
		// uses 106 down as its reference.
		if (KillerBeeEntityProcedure.execute(world) instanceof LivingEntity _ent)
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
		// GLFW code 256, Escape, is handled and reported as consumed. Every other key goes to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_killer_bee.label_yoni_xiang_yao_tiao_zhan_jiu_wei_ma"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_killer_bee.label_yo_do_you_want_to_challenge_the"), 12, 30, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is sent to the server before the same index is handled locally. The order of the
		// two calls is the same for index 1.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_killer_bee.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkKillerBeeButtonMessage(0, x, y, z));
			TalkKillerBeeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_killer_bee.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkKillerBeeButtonMessage(1, x, y, z));
			TalkKillerBeeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
