/*
 * Builds the client-side screen for the iryo board menu, drawing its background, icon and two
 * lines of player text and offering seven buttons. The constructor takes the world, block position
 * and player from the menu. Rendering draws the textured board, then the text from two procedures
 * called with the player. Each button sends its own index (0 to 6) and the stored position to the
 * server and runs the same index through the message's local handler. Every built button is also
 * stored in the menu's static guistate map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.IryoBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnIryoSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.IryoBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IryoBoardScreen extends AbstractContainerScreen<IryoBoardMenu> {
	/**
	 * Shared with IryoBoardMenu. Each init puts entries under fixed "button:" keys, so reopening
	 * the screen replaces the earlier buttons rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = IryoBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;
	Button button_feng_dun_luo_xuan_shou_li_jian;

	public IryoBoardScreen(IryoBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 220 by 178 is also used below as both the drawn size and the assumed texture size of the
		// background, so changing it rescales the board.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/iryo_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order so that whatever the later calls draw paints over the
		// earlier output.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint to opaque white and turns on standard blending so transparent
		// pixels in the textures show through. Blending is turned off again after both draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icon is drawn 16 by 16 at offset (10, 13) from the panel origin, using its whole
		// texture.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/iryo_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 goes to the client player's own handler and is reported as consumed. All
		// other keys fall through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both strings use the same colour and x = 37. The point line at y = 13 sits 9 pixels
		// above the skill line at y = 22.
		guiGraphics.m_280056_(this.f_96547_, ReturnIryoSkilledProcedure.execute(entity), 37, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 13, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first because the button positions below are offsets from the panel
		// origin fields.
		super.m_7856_();
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_del"), e -> {
			// The integer is the only thing that tells the buttons apart, so these indices must
			// match what IryoBoardButtonMessage dispatches on. The action is applied both on the
			// server and locally with the client's player.
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(0, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(1, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(2, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(3, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(4, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(5, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.iryo_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new IryoBoardButtonMessage(6, x, y, z));
			IryoBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
	}
}
