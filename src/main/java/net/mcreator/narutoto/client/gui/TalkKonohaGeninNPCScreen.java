/*
 * Client yes/no dialogue for TalkKonohaGeninNPCMenu that draws a background texture, a model
 * chosen by ReturnEntityProcedure from the world and the player, a header line from
 * ReturnWhoTalkProcedure and translated text lines. It also adds two buttons. Unlike the
 * fixed-model screens, both the model and the first text line depend on the player. Each button
 * sends a TalkKonohaGeninNPCButtonMessage with its index and the menu's x/y/z to the server, then
 * runs handleButtonAction on the client player.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkKonohaGeninNPCButtonMessage;
import net.mcreator.narutoto.procedures.ReturnEntityProcedure;
import net.mcreator.narutoto.procedures.ReturnWhoTalkProcedure;
import net.mcreator.narutoto.world.inventory.TalkKonohaGeninNPCMenu;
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

public class TalkKonohaGeninNPCScreen extends AbstractContainerScreen<TalkKonohaGeninNPCMenu> {
	/**
	 * The screen shares this static map with TalkKonohaGeninNPCMenu. Each time the buttons are
	 * built, they replace the earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = TalkKonohaGeninNPCMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_shi;
	Button button_fou;

	public TalkKonohaGeninNPCScreen(TalkKonohaGeninNPCMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values also set the drawn size and the texture size of the background, so the full
		// texture covers the panel.
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_konoha_genin_npc.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The anchor lies 37 units left of the panel origin, so the model is drawn outside the
		// panel's left edge. A mouse at the panel origin is 37 units right of the anchor, which
		// gives atan(-37/40), about -0.75 rad of yaw. Pitch uses 104 down as its reference, and
		// results that are not a LivingEntity draw nothing.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 153, 30, 0.0F + (float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 104 - mouseY) / 40.0), _ent);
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
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The first line is drawn from the procedure's return value through m_280056_, while the
		// other lines use translated Components through m_280614_. All lines use the same x and
		// step 13 units down.
		guiGraphics.m_280056_(this.f_96547_, ReturnWhoTalkProcedure.execute(entity), 7, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_konoha_genin_npc.label_yo_do_you_want_to_challenge_the"), 7, 22, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_konoha_genin_npc.label_zuo_wei_hui_bao_wo_hui_gei_yu_ni_50dian_ren_zhe_jing_yan_de"), 7, 35, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_konoha_genin_npc.label_empty"), 7, 48, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The server message goes out first, and the local handler runs second, with identical
		// index and position.
		button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_konoha_genin_npc.button_shi"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkKonohaGeninNPCButtonMessage(0, x, y, z));
			TalkKonohaGeninNPCButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_shi", button_shi);
		this.m_142416_(button_shi);
		button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_konoha_genin_npc.button_fou"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkKonohaGeninNPCButtonMessage(1, x, y, z));
			TalkKonohaGeninNPCButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 205, this.f_97736_ + 133, 30, 20).m_253136_();
		guistate.put("button:button_fou", button_fou);
		this.m_142416_(button_fou);
	}
}
