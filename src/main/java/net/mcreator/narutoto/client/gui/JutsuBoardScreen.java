/*
 * Client screen for JutsuBoardMenu that draws a 200 by 166 panel with sixteen 16-pixel icons in
 * three rows. An invisible image button of the same size covers each icon. m_7286_ draws the
 * background and icons, m_280003_ draws one label, and m_88315_ shows a tooltip for the icon cell
 * under the mouse after the standard pass. Fifteen of those tooltips come from a
 * Return...SkilledProcedure evaluated for the player. m_7856_ builds the buttons, records each in
 * the guistate map shared with JutsuBoardMenu, and wires fifteen of them to send their index and
 * the menu's x, y, z to the server while running the same action locally. Icons, hover zones and
 * buttons all use the same offsets from f_97735_ and f_97736_, so moving a cell means changing all
 * three places.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.JutsuBoardButtonMessage;
import net.mcreator.narutoto.procedures.ReturnDojutsuSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnEarthSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnFireSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnFuinSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnIryoSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnLightningSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnNaraSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnRasenganSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnSageSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnTaijutsuSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnTailedBeastSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnWaterSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnWindSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnWoodSkilledProcedure;
import net.mcreator.narutoto.procedures.ReturnedHyugaSkilledProcedure;
import net.mcreator.narutoto.world.inventory.JutsuBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JutsuBoardScreen extends AbstractContainerScreen<JutsuBoardMenu> {
	/**
	 * This is the same static map object as JutsuBoardMenu.guistate, so every board screen and the
	 * menu write into one map. Button entries are keyed "button:" plus the field name. A later
	 * m_7856_ call replaces earlier entries with the same key, because HashMap.put overwrites.
	 */
	private final static HashMap<String, Object> guistate = JutsuBoardMenu.guistate;
	private final Level world;
	/**
	 * These values are copied from the menu and are never used for drawing. They are only passed
	 * along in every JutsuBoardButtonMessage and every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu. Every tooltip procedure and every local handleButtonAction call
	 * receives this object.
	 */
	private final Player entity;
	/**
	 * There is one field per button, and the suffix equals the index that button's lambda uses (no
	 * suffix means index 0). The fields are assigned only in m_7856_, so they stay null until it
	 * has run.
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
	ImageButton imagebutton_invisible_button16x15;

	/**
	 * Position and player are copied here, before any button exists, because the button lambdas
	 * built in m_7856_ read these fields when clicked.
	 */
	public JutsuBoardScreen(JutsuBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The fixed 200 by 166 size is the size m_7286_ draws the background at. Every icon fits
		// inside it: the rightmost icon ends at 117 + 16 = 133 and the lowest at 106 + 16 = 122.
		this.f_97726_ = 200;
		this.f_97727_ = 166;
	}

	/**
	 * The background sheet, drawn whole with texture size equal to draw size, so the image maps
	 * one to one onto the panel.
	 */
	private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/jutsu_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before the superclass pass, which calls m_7286_ and m_280003_, so everything after
		// this lands on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Runs after the superclass pass and before the hover checks below, so the custom tooltips
		// are the last thing drawn each frame.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover zone is the open interval from offset to offset + 18 on both axes around a
		// 16-pixel icon drawn at that offset. For example, wind at +9 matches mouseX from f_97735_
		// + 10 through f_97735_ + 26. The bounds are strict, so a shared edge such as 27 or 45
		// belongs to neither neighbour, and at most one zone matches a given mouse position.
		if (mouseX > this.f_97735_ + 9 && mouseX < this.f_97735_ + 27 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnWindSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 27 && mouseX < this.f_97735_ + 45 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnLightningSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 45 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnWaterSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 63 && mouseX < this.f_97735_ + 81 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnFireSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 81 && mouseX < this.f_97735_ + 99 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnEarthSkilledProcedure.execute(entity)), mouseX, mouseY);
		// This starts the second row, at +70. The checks are not in grid order, which does not
		// matter because no two zones overlap.
		if (mouseX > this.f_97735_ + 63 && mouseX < this.f_97735_ + 81 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnSageSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 81 && mouseX < this.f_97735_ + 99 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnDojutsuSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 9 && mouseX < this.f_97735_ + 27 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnTaijutsuSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 27 && mouseX < this.f_97735_ + 45 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnIryoSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 45 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnRasenganSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 99 && mouseX < this.f_97735_ + 117 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnTailedBeastSkilledProcedure.execute(entity)), mouseX, mouseY);
		// The third row, at +106, has three cells: columns +9, +27 and +45.
		if (mouseX > this.f_97735_ + 9 && mouseX < this.f_97735_ + 27 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnedHyugaSkilledProcedure.execute(entity)), mouseX, mouseY);
		// This is the only cell whose tooltip is a fixed key string rather than a procedure
		// result, so it does not depend on the player.
		if (mouseX > this.f_97735_ + 45 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.narutoto.jutsu_board.tooltip_qi_ta"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 117 && mouseX < this.f_97735_ + 135 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnFuinSkilledProcedure.execute(entity)), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 27 && mouseX < this.f_97735_ + 45 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnNaraSkilledProcedure.execute(entity)), mouseX, mouseY);
		// The sixth column of the top row (9 + 5 × 18 = 99) is checked last. It matches the icon
		// drawn from mokuton.png and button index 15.
		if (mouseX > this.f_97735_ + 99 && mouseX < this.f_97735_ + 117 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnWoodSkilledProcedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white, so a colour left by earlier drawing does not
		// tint the sheet or icons.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending stays on for all seventeen draws, so transparent icon pixels show the
		// background beneath.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the background at the panel origin with f_97726_ by f_97727_ as both the drawn and
		// the texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Icons are 16 by 16 at column offsets 9 + 18k and row offsets 34, 70 and 106, the same
		// offsets as the hover zones and buttons. Each frame builds a new ResourceLocation for
		// every icon.
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/wind.png"), this.f_97735_ + 9, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/lightning.png"), this.f_97735_ + 27, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/water.png"), this.f_97735_ + 45, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fire.png"), this.f_97735_ + 63, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/earth.png"), this.f_97735_ + 81, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/sage_icon.png"), this.f_97735_ + 63, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/dojutsu_icon.png"), this.f_97735_ + 81, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/taijutsu_icon.png"), this.f_97735_ + 9, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/iryo_icon.png"), this.f_97735_ + 27, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/rasengan_icon.png"), this.f_97735_ + 45, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/tailed_beast_icon.png"), this.f_97735_ + 99, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/hyuga_clan.png"), this.f_97735_ + 9, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/other_jutsu_icon.png"), this.f_97735_ + 45, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/fuin_icon.png"), this.f_97735_ + 117, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/nara_clan.png"), this.f_97735_ + 27, this.f_97736_ + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/mokuton.png"), this.f_97735_ + 99, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		// Turned off again so the blend state set above does not carry into drawing done after
		// this method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on f_96541_.f_91074_. Returning true consumes
		// the event so the superclass never sees it. Every other key falls through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position 9, 16 is given without adding f_97735_ or f_97736_, unlike the icon,
		// tooltip and button positions elsewhere in this class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.jutsu_board.label_xuan_ze_ren_shu_lei_bie"), 9, 16, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass init runs first, and the buttons below are then placed from f_97735_ and
		// f_97736_ as they stand at this call. If init runs again, new buttons replace the fields
		// and the guistate entries.
		super.m_7856_();
		// Following the ImageButton constructor, the button is 16 by 16 at the icon's position.
		// Its texture starts at 0,0 in a 16 by 32 atlas, and the hovered image sits 16 pixels
		// lower.
		imagebutton_invisible_button16x = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x.png"), 16, 32, e -> {
					// Sends index 0 with the menu position to the server, then runs the same
					// action locally with the client's player. The index must be the same in both
					// calls, or client and server would act on different cells.
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(0, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored in the shared map under its field name before being added to the screen.
		guistate.put("button:imagebutton_invisible_button16x", imagebutton_invisible_button16x);
		this.m_142416_(imagebutton_invisible_button16x);
		imagebutton_invisible_button16x1 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x1.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(1, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x1", imagebutton_invisible_button16x1);
		this.m_142416_(imagebutton_invisible_button16x1);
		imagebutton_invisible_button16x2 = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x2.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(2, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x2", imagebutton_invisible_button16x2);
		this.m_142416_(imagebutton_invisible_button16x2);
		imagebutton_invisible_button16x3 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x3.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(3, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x3", imagebutton_invisible_button16x3);
		this.m_142416_(imagebutton_invisible_button16x3);
		imagebutton_invisible_button16x4 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x4.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(4, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x4", imagebutton_invisible_button16x4);
		this.m_142416_(imagebutton_invisible_button16x4);
		// Index 5 is placed on the second row at (+63, +70), not after index 4 on the top row. The
		// index a button sends is fixed by its lambda, not by its grid position.
		imagebutton_invisible_button16x5 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x5.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(5, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x5", imagebutton_invisible_button16x5);
		this.m_142416_(imagebutton_invisible_button16x5);
		imagebutton_invisible_button16x6 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x6.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(6, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x6", imagebutton_invisible_button16x6);
		this.m_142416_(imagebutton_invisible_button16x6);
		// Index 7 is the leftmost cell of the second row; indices 7, 8 and 9 fill columns +9, +27
		// and +45 there.
		imagebutton_invisible_button16x7 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x7.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(7, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x7", imagebutton_invisible_button16x7);
		this.m_142416_(imagebutton_invisible_button16x7);
		imagebutton_invisible_button16x8 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x8.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(8, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x8", imagebutton_invisible_button16x8);
		this.m_142416_(imagebutton_invisible_button16x8);
		imagebutton_invisible_button16x9 = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x9.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(9, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x9", imagebutton_invisible_button16x9);
		this.m_142416_(imagebutton_invisible_button16x9);
		imagebutton_invisible_button16x10 = new ImageButton(this.f_97735_ + 99, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x10.png"), 16, 32, e -> {
				});
		guistate.put("button:imagebutton_invisible_button16x10", imagebutton_invisible_button16x10);
		this.m_142416_(imagebutton_invisible_button16x10);
		// Index 11 jumps to the third row at +106. Down that row, the indices run 11, 14, 12
		// across columns +9, +27, +45, so they do not follow column order.
		imagebutton_invisible_button16x11 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 106, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x11.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(11, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x11", imagebutton_invisible_button16x11);
		this.m_142416_(imagebutton_invisible_button16x11);
		imagebutton_invisible_button16x12 = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 106, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x12.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(12, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x12", imagebutton_invisible_button16x12);
		this.m_142416_(imagebutton_invisible_button16x12);
		// Index 13 is the rightmost cell of the grid at +117, which matches the widest hover zone,
		// ending at 135.
		imagebutton_invisible_button16x13 = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x13.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(13, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x13", imagebutton_invisible_button16x13);
		this.m_142416_(imagebutton_invisible_button16x13);
		imagebutton_invisible_button16x14 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 106, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x14.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(14, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x14", imagebutton_invisible_button16x14);
		this.m_142416_(imagebutton_invisible_button16x14);
		// Index 15, the last button created, fills the sixth column of the top row at the same
		// +99, +34 offset as its icon and hover zone.
		imagebutton_invisible_button16x15 = new ImageButton(this.f_97735_ + 99, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("narutoto:textures/screens/atlas/imagebutton_invisible_button16x15.png"), 16, 32, e -> {
					NarutotoMod.PACKET_HANDLER.sendToServer(new JutsuBoardButtonMessage(15, x, y, z));
					JutsuBoardButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_invisible_button16x15", imagebutton_invisible_button16x15);
		this.m_142416_(imagebutton_invisible_button16x15);
	}
}
