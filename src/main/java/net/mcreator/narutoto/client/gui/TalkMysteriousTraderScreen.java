/*
 * Shows the trader's talk dialog: a textured 250 by 165 panel with three translated text lines, a
 * trader model inside the panel that follows the cursor, and two buttons. Unlike the other talk
 * screens, the model comes from a world-only lookup and the screen reports itself as a pause
 * screen. Button clicks send their id with the stored block position to the server and then run
 * the same handler on the client, and both buttons are also stored in the menu's static map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkMysteriousTraderButtonMessage;
import net.mcreator.narutoto.procedures.MysteriousTraderEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkMysteriousTraderMenu;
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

public class TalkMysteriousTraderScreen extends AbstractContainerScreen<TalkMysteriousTraderMenu> {
	/**
	 * A single map shared with the menu class and every instance of this screen; each init writes
	 * fresh buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = TalkMysteriousTraderMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_hao_a;
	Button button_bu_yao;

	public TalkMysteriousTraderScreen(TalkMysteriousTraderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_mysterious_trader.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The trader is looked up from the world alone, and nothing is drawn when the result is
		// null or not living. The model stands inside the panel, 27 px from its left edge, with
		// feet at +155; a cursor 40 px left of that anchor gives a yaw term of atan(1) ≈ 0.785
		// rad.
		if (MysteriousTraderEntityProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30, (float) 0 + (float) Math.atan((this.f_97735_ + 27 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 106 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole texture is drawn at panel size, so a texture file of another size is scaled to
		// 250 by 165.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape code; the container is closed through the client player and the
		// parent handler is skipped.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Three rows at x 12 and y 15, 30 and 45, 15 px apart and relative to the panel corner.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mysterious_trader.label_shen_mi_shang_ren"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mysterious_trader.label_wo_zhe_li_you_xie_shen_mi_de_hao_huo_zhi_yao_1000"), 12, 30, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.talk_mysterious_trader.label_ni_yao_mai_ma"), 12, 45, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Sets the panel's left and top position, which the button placement below depends on.
		super.m_7856_();
		button_hao_a = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mysterious_trader.button_hao_a"), e -> {
			// Id 0 is sent to the server first and then handled locally with the same block
			// position.
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMysteriousTraderButtonMessage(0, x, y, z));
			TalkMysteriousTraderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_hao_a", button_hao_a);
		this.m_142416_(button_hao_a);
		button_bu_yao = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_mysterious_trader.button_bu_yao"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkMysteriousTraderButtonMessage(1, x, y, z));
			TalkMysteriousTraderButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 135, 30, 20).m_253136_();
		guistate.put("button:button_bu_yao", button_bu_yao);
		this.m_142416_(button_bu_yao);
	}
}
