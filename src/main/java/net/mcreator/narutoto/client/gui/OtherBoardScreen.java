/*
 * Screen for OtherBoardMenu with the same 220 by 178 layout and seven buttons as the Nara screen,
 * but it prints only the value from ReturnJutsuPointProcedure. The menu's x, y, z and player are
 * copied in the constructor and captured by the button handlers. Each handler sends an
 * OtherBoardButtonMessage carrying its id 0 to 6 and that position to the server, then calls
 * OtherBoardButtonMessage.handleButtonAction on the local player with the same arguments. The
 * buttons built in m_7856_ are also stored in the static guistate map that this class shares with
 * OtherBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.OtherBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnJutsuPointProcedure;
import net.mcreator.narutoto.world.inventory.OtherBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Only the texture paths, the message type and the single text line set this apart from
 * NaraBoardScreen. Layout offsets are the same numbers.
 */
public class OtherBoardScreen extends AbstractContainerScreen<OtherBoardMenu> {
	/**
	 * This is the same map object as OtherBoardMenu.guistate. It is static, so it is shared by all
	 * instances and by the menu class.
	 */
	private final static HashMap<String, Object> guistate = OtherBoardMenu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and is forwarded unchanged in every
	 * OtherBoardButtonMessage.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu is the input to ReturnJutsuPointProcedure and the target of local
	 * handleButtonAction calls.
	 */
	private final Player entity;
	Button button_del;
	Button button_empty;
	Button button_empty1;
	Button button_feng_dun_luo_xuan_shou_li_jian;
	Button button_feng_dun_luo_xuan_shou_li_jian1;
	Button button_feng_dun_luo_xuan_shou_li_jian2;
	Button button_empty2;

	public OtherBoardScreen(OtherBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are reused in m_7286_ as both the drawn area and the texture size of
		// other_board.png, so changing them changes how that image is sampled.
		this.f_97726_ = 220;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/other_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters. m_280273_ output lies beneath what super draws, and m_280072_ output
		// lies above it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is turned on with the default function and a white shader colour before both
		// images are drawn, then turned off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// other_jutsu_icon.png is drawn as 16 by 16 at offset (10, 13). It ends at x 26, before
		// the text at x 37.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/other_jutsu_icon.png"), this.f_97735_ + 10, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super does not
		// process it. Any other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Only the jutsu point string is printed, and at y 22. That is the row where the other two
		// screens print their skill value, so row 13 stays empty here. It is recomputed every call
		// with no f_97735_/f_97736_ offset.
		guiGraphics.m_280056_(this.f_96547_, ReturnJutsuPointProcedure.execute(entity), 37, 22, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Each call makes seven new buttons and overwrites their guistate entries.
		super.m_7856_();
		button_del = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_del"), e -> {
			// The message goes to the server first, and then handleButtonAction runs locally with
			// the same id 0 and position. The id is what distinguishes buttons, so it must match
			// OtherBoardButtonMessage.
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(0, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 31, 18, 20).m_253136_();
		guistate.put("button:button_del", button_del);
		this.m_142416_(button_del);
		// The small buttons are 18 by 20. This one spans x 172 to 190 from the origin, exactly
		// where button_empty1 begins at 190.
		button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_empty"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(1, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 172, this.f_97736_ + 13, 18, 20).m_253136_();
		// The key string is "button:" plus the field name, and readers of guistate must match it
		// exactly.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_empty1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(2, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 190, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The id sequence runs upward on screen: id 3 at y 94, id 4 at 67 and id 5 at 40, with the
		// rows 27 apart.
		button_feng_dun_luo_xuan_shou_li_jian = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_feng_dun_luo_xuan_shou_li_jian"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(3, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 94, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian", button_feng_dun_luo_xuan_shou_li_jian);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian);
		button_feng_dun_luo_xuan_shou_li_jian1 = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_feng_dun_luo_xuan_shou_li_jian1"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(4, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 67, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian1", button_feng_dun_luo_xuan_shou_li_jian1);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian1);
		button_feng_dun_luo_xuan_shou_li_jian2 = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_feng_dun_luo_xuan_shou_li_jian2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(5, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 40, 67, 20).m_253136_();
		guistate.put("button:button_feng_dun_luo_xuan_shou_li_jian2", button_feng_dun_luo_xuan_shou_li_jian2);
		this.m_142416_(button_feng_dun_luo_xuan_shou_li_jian2);
		// A -17 offset places this button left of f_97735_, outside the background that starts at
		// that x.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.narutoto.other_board.button_empty2"), e -> {
			NarutotoMod.PACKET_HANDLER.sendToServer(new OtherBoardButtonMessage(6, x, y, z));
			OtherBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -17, this.f_97736_ + 13, 18, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
