/*
 * Shows a 250×165 dialogue panel with two translated text lines, a model of a living entity that
 * turns toward the mouse, and four buttons in a row. The entity comes from
 * IrukaEntityProcedure.execute(world), called on every frame, and is drawn only when that result
 * is a LivingEntity. A click on any button sends a TalkIrukaButtonMessage with the button's index
 * (0 to 3) and the menu's x, y, z to the server. It also runs
 * TalkIrukaButtonMessage.handleButtonAction on the client with the same arguments. Each button is
 * also stored in the menu's static guistate map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.TalkIrukaButtonMessage;
import net.mcreator.narutoto.procedures.IrukaEntityProcedure;
import net.mcreator.narutoto.world.inventory.TalkIrukaMenu;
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

public class TalkIrukaScreen extends AbstractContainerScreen<TalkIrukaMenu> {
	private final static HashMap<String, Object> guistate = TalkIrukaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_xia_ren;
	Button button_zhong_ren;
	Button button_shang_ren;
	Button button_ying;

	public TalkIrukaScreen(TalkIrukaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/talk_iruka.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// If the procedure returns null or a non-living entity, nothing is drawn and the frame
		// goes on as usual.
		if (IrukaEntityProcedure.execute(world) instanceof LivingEntity _ent) {
			// The model stands at panel offset (27, 155) at scale 30. Its yaw is the arctangent of
			// the horizontal mouse distance from x 27, and its pitch uses the vertical distance
			// from y 106, both divided by 40. For example, a mouse 40 pixels left of the anchor
			// gives atan(1), about 0.785 radians. The int difference becomes a double through the
			// division by 40.0.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 27, this.f_97736_ + 155, 30, 0 + (float) Math.atan(((this.f_97735_ + 27) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + 106) - mouseY) / 40.0), _ent);
		}
		m_280072_(guiGraphics, mouseX, mouseY);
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
		// Escape (GLFW key 256) is handled the same way as on the taijutsu board.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The two label lines sit at y 15 and y 30, both indented 12 pixels from the panel's left
		// edge.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.narutoto.talk_iruka.label_hai_ye_yi_lu_qia"), 12, 15, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.narutoto.talk_iruka.label_ni_xiang_yao_can_jia_shi_mo_kao_shi_ni"), 12, 30, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The four buttons form one row at y 50 starting at x 12. The first three are 35 wide, and
		// their x steps by 40, leaving 5-pixel gaps between them.
		button_xia_ren = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_iruka.button_xia_ren"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkIrukaButtonMessage(0, x, y, z));
			TalkIrukaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 12, this.f_97736_ + 50, 35, 20).m_253136_();
		guistate.put("button:button_xia_ren", button_xia_ren);
		this.m_142416_(button_xia_ren);
		button_zhong_ren = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_iruka.button_zhong_ren"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkIrukaButtonMessage(1, x, y, z));
			TalkIrukaButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 52, this.f_97736_ + 50, 35, 20).m_253136_();
		guistate.put("button:button_zhong_ren", button_zhong_ren);
		this.m_142416_(button_zhong_ren);
		button_shang_ren = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_iruka.button_shang_ren"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkIrukaButtonMessage(2, x, y, z));
			TalkIrukaButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 92, this.f_97736_ + 50, 35, 20).m_253136_();
		guistate.put("button:button_shang_ren", button_shang_ren);
		this.m_142416_(button_shang_ren);
		// The last button starts at x 132 and is only 30 wide, so the row ends at x 162 inside the
		// 250-pixel panel.
		button_ying = Button.m_253074_(Component.m_237115_("gui.narutoto.talk_iruka.button_ying"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new TalkIrukaButtonMessage(3, x, y, z));
			TalkIrukaButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 50, 30, 20).m_253136_();
		guistate.put("button:button_ying", button_ying);
		this.m_142416_(button_ying);
	}
}
