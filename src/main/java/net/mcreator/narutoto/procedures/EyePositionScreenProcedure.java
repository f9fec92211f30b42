/*
 * A client screen that lets the player move and resize a sharingan eye texture over an enlarged
 * preview of their own skin face. On init it centres a background, reads the stored offsets and
 * scale from the client player's capability, and adds buttons that step those values. Each step
 * button, the reset button, and the end of a drag over the face send the values to the server in
 * an EyePositionButtonMessageProcedure packet. Dragging only changes the local fields, and
 * rendering reads those same fields, so the preview shows unsent drag changes. Closing returns to
 * the parent screen.
 */
package net.mcreator.narutoto.procedures;

import java.util.Locale;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EyePositionScreenProcedure extends Screen {
	private static final ResourceLocation BACKGROUND = new ResourceLocation("narutoto", "textures/screens/scroll_gui.png");
	private static final ResourceLocation TEX_TWO = new ResourceLocation("narutoto", "textures/entities/two_sharingan.png");
	private static final ResourceLocation TEX_ONE = new ResourceLocation("narutoto", "textures/entities/one_sharingan.png");

	/**
	 * The background is blitted with these as both its drawn size and its texture size, so it is
	 * drawn at 1:1 with no scaling.
	 */
	private static final int BACKGROUND_WIDTH = 383;
	private static final int BACKGROUND_HEIGHT = 251;
	private static final int FACE_SIZE = 128;
	/**
	 * Together with the four constants below, this sets the rectangle inside the square eye
	 * texture that the preview samples. The rest of the texture is never drawn.
	 */
	private static final int EYE_TEXTURE_SIZE = 1500;
	private static final int EYE_CONTENT_U = 673;
	private static final int EYE_CONTENT_V = 725;
	private static final int EYE_CONTENT_WIDTH = 154;
	private static final int EYE_CONTENT_HEIGHT = 56;
	/**
	 * This is the eye plane size in blocks. At scale 1.0 it is 256 * 4.2 = 1075.2 preview pixels
	 * for the whole texture, of which the sampled region becomes about 110 by 40 pixels.
	 */
	private static final double EYE_PLANE_SIZE = 4.2;
	private static final double BASE_Y_OFFSET = -0.25;
	/**
	 * The 128-pixel face spans half a block, so one block is 256 screen pixels. A 0.01 step
	 * therefore moves the preview about 2.56 pixels.
	 */
	private static final double PIXELS_PER_BLOCK = FACE_SIZE * 2.0;
	private static final double POSITION_STEP = 0.01;
	/**
	 * Offsets are kept within ±0.25 blocks, which is ±64 preview pixels, by every path that
	 * changes them.
	 */
	private static final double MIN_OFFSET = -0.25;
	private static final double MAX_OFFSET = 0.25;

	private final Screen parent;

	private double offsetX;
	private double offsetY;
	/**
	 * The scale is kept in 0.5 to 1.5. The buttons move it in steps of 0.05.
	 */
	private double eyeScale = 1.0D;
	/**
	 * This is set only when a left press starts inside the face box, and cleared on the matching
	 * release.
	 */
	private boolean draggingFace;
	private int backgroundX;
	private int backgroundY;
	private int faceX;
	private int faceY;

	public EyePositionScreenProcedure(Screen parent) {
		super(Component.m_237115_("text.eye_position_title"));
		this.parent = parent;
	}

	@Override
	protected void m_7856_() {
		// These are the screen's width and height, so the background is centred. Every other
		// element is placed relative to backgroundX and backgroundY.
		backgroundX = (this.f_96543_ - BACKGROUND_WIDTH) / 2;
		backgroundY = (this.f_96544_ - BACKGROUND_HEIGHT) / 2;
		faceX = backgroundX + 24;
		faceY = backgroundY + 57;

		// Stored values are loaded before the buttons exist, so the first step builds on the saved
		// position rather than on zero.
		loadCurrentValues();

		int buttonX = backgroundX + 207;
		int buttonY = backgroundY + 80;

		this.m_142416_(Button.m_253074_(Component.m_237113_("X -"), button -> {
			// At a limit the clamp leaves the value unchanged, but the packet is still sent. For
			// example, X+ at 0.25 resends 0.25.
			offsetX = clamp(offsetX - POSITION_STEP, MIN_OFFSET, MAX_OFFSET);
			sendValues();
		}).m_252987_(buttonX, buttonY, 46, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237113_("X +"), button -> {
			offsetX = clamp(offsetX + POSITION_STEP, MIN_OFFSET, MAX_OFFSET);
			sendValues();
		}).m_252987_(buttonX + 51, buttonY, 46, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237113_("Y -"), button -> {
			offsetY = clamp(offsetY - POSITION_STEP, MIN_OFFSET, MAX_OFFSET);
			sendValues();
		}).m_252987_(buttonX, buttonY + 25, 46, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237113_("Y +"), button -> {
			offsetY = clamp(offsetY + POSITION_STEP, MIN_OFFSET, MAX_OFFSET);
			sendValues();
		}).m_252987_(buttonX + 51, buttonY + 25, 46, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237115_("text.eye_position_button_scale_minus"), button -> {
			eyeScale = clamp(eyeScale - 0.05D, 0.5D, 1.5D);
			sendValues();
		}).m_252987_(buttonX, buttonY + 50, 46, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237115_("text.eye_position_button_scale_plus"), button -> {
			eyeScale = clamp(eyeScale + 0.05D, 0.5D, 1.5D);
			sendValues();
		}).m_252987_(buttonX + 51, buttonY + 50, 46, 20).m_253136_());

		// The local defaults match what the reset packet carries. Reset uses message type 1, while
		// the step buttons use type 0.
		this.m_142416_(Button.m_253074_(Component.m_237115_("text.eye_position_button_reset"), button -> {
			offsetX = 0.0D;
			offsetY = 0.0D;
			eyeScale = 1.0D;
			sendReset();
		}).m_252987_(buttonX, buttonY + 88, 97, 20).m_253136_());

		// Back goes through the close override, which swaps to the parent screen.
		this.m_142416_(Button.m_253074_(Component.m_237115_("text.eye_position_button_back"), button -> this.m_7379_()).m_252987_(buttonX, buttonY + 114, 97, 20).m_253136_());
	}

	private void loadCurrentValues() {
		NarutotoModVariables.PlayerVariables clientVariables = getClientVariables();
		// If the capability is missing, the screen starts from the defaults instead of failing.
		if (clientVariables != null) {
			offsetX = clamp(clientVariables.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
			offsetY = clamp(clientVariables.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
			eyeScale = clamp(clientVariables.sharingan_scale, 0.5D, 1.5D);
		} else {
			offsetX = 0.0D;
			offsetY = 0.0D;
			eyeScale = 1.0D;
		}
	}

	private NarutotoModVariables.PlayerVariables getClientVariables() {
		// This returns null when there is no client or no local player yet. The capability lookup
		// can also yield null.
		if (this.f_96541_ == null || this.f_96541_.f_91074_ == null)
			return null;
		return this.f_96541_.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static double clamp(double value, double min, double max) {
		// Non-finite input falls to the minimum. For example, a NaN stored scale becomes 0.5, not
		// the 1.0 default.
		if (Double.isNaN(value) || Double.isInfinite(value))
			return min;
		return Math.max(min, Math.min(max, value));
	}

	private void sendValues() {
		// Without a player nothing is sent, although the local fields have already changed.
		if (this.f_96541_ == null || this.f_96541_.f_91074_ == null)
			return;
		NarutotoMod.PACKET_HANDLER.sendToServer(new EyePositionButtonMessageProcedure(0, offsetX, offsetY, eyeScale));
	}

	private void sendReset() {
		if (this.f_96541_ == null || this.f_96541_.f_91074_ == null)
			return;
		NarutotoMod.PACKET_HANDLER.sendToServer(new EyePositionButtonMessageProcedure(1, 0.0D, 0.0D, 1.0D));
	}

	private ResourceLocation getEyeTexture() {
		NarutotoModVariables.PlayerVariables clientVariables = getClientVariables();
		// A transplanted sharingan shows the one-eye texture. Otherwise, or if there is no
		// capability, the two-eye texture is shown.
		return clientVariables != null && clientVariables.sharingan_transplant ? TEX_ONE : TEX_TWO;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// Drawing order matters: background, title, face, eye, labels, and last super, which draws
		// the buttons on top.
		guiGraphics.m_280163_(BACKGROUND, backgroundX, backgroundY, 0, 0, BACKGROUND_WIDTH, BACKGROUND_HEIGHT, BACKGROUND_WIDTH, BACKGROUND_HEIGHT);

		Component title = Component.m_237115_("text.eye_position_title");
		guiGraphics.m_280614_(this.f_96547_, title, (this.f_96543_ / 2) - (this.f_96547_.m_92852_(title) / 2), backgroundY + 15, 0x3B2414, false);

		renderSkinFace(guiGraphics);
		renderEyePreview(guiGraphics);

		// Locale.ROOT keeps a dot as the decimal separator, and %+ always prints the sign, for
		// example "X: -0.050".
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format(Locale.ROOT, "X: %+.3f", offsetX)), backgroundX + 207, backgroundY + 45, 0x3B2414, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format(Locale.ROOT, "Y: %+.3f", offsetY)), backgroundX + 267, backgroundY + 45, 0x3B2414, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237110_("text.eye_position_value_scale", String.format(Locale.ROOT, "%.2f", eyeScale)), backgroundX + 207, backgroundY + 60, 0x3B2414, false);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	private void renderSkinFace(GuiGraphics guiGraphics) {
		if (this.f_96541_ == null || this.f_96541_.f_91074_ == null) {
			// With no player, only a grey placeholder square is drawn.
			guiGraphics.m_280509_(faceX, faceY, faceX + FACE_SIZE, faceY + FACE_SIZE, 0xFF777777);
			return;
		}

		AbstractClientPlayer player = this.f_96541_.f_91074_;
		ResourceLocation skin = player.m_108560_();
		guiGraphics.m_280509_(faceX - 2, faceY - 2, faceX + FACE_SIZE + 2, faceY + FACE_SIZE + 2, 0xFF3B2414);
		guiGraphics.m_280509_(faceX, faceY, faceX + FACE_SIZE, faceY + FACE_SIZE, 0xFF777777);
		// The face is drawn from the 8x8 face area of the 64x64 skin, then the overlay layer at
		// u=40 on top, both scaled up to 128 pixels.
		guiGraphics.m_280411_(skin, faceX, faceY, FACE_SIZE, FACE_SIZE, 8, 8, 8, 8, 64, 64);
		guiGraphics.m_280411_(skin, faceX, faceY, FACE_SIZE, FACE_SIZE, 40, 8, 8, 8, 64, 64);
	}

	private void renderEyePreview(GuiGraphics guiGraphics) {
		// Scale the eye plane from block units to face pixels, then draw only the eye region of the texture
		double planeSizePixels = PIXELS_PER_BLOCK * EYE_PLANE_SIZE * eyeScale;
		double width = planeSizePixels * EYE_CONTENT_WIDTH / 1500.0;
		double height = planeSizePixels * EYE_CONTENT_HEIGHT / 1500.0;
		// The preview is centred horizontally on the face (64 is half of FACE_SIZE). Vertically it
		// starts at the face bottom and shifts up by 0.25 block, which is 64 pixels, so zero
		// offsets put it at the face centre, faceY + 64.
		double centerX = faceX + 64 + offsetX * PIXELS_PER_BLOCK;
		double centerY = faceY + FACE_SIZE + (BASE_Y_OFFSET + offsetY) * PIXELS_PER_BLOCK;
		// The size is at least 1 pixel so a blit is never zero-sized.
		int drawWidth = Math.max(1, (int) Math.round(width));
		int drawHeight = Math.max(1, (int) Math.round(height));
		int x = (int) Math.round(centerX - (drawWidth / 2.0));
		int y = (int) Math.round(centerY - (drawHeight / 2.0));

		guiGraphics.m_280411_(getEyeTexture(), x, y, drawWidth, drawHeight, EYE_CONTENT_U, EYE_CONTENT_V, EYE_CONTENT_WIDTH, EYE_CONTENT_HEIGHT, EYE_TEXTURE_SIZE, EYE_TEXTURE_SIZE);
		// These translucent edge lines are drawn after the eye so they overlay it where it crosses
		// the face border.
		guiGraphics.m_280509_(faceX, faceY, faceX + FACE_SIZE, faceY + 1, 0x553B2414);
		guiGraphics.m_280509_(faceX, faceY + FACE_SIZE - 1, faceX + FACE_SIZE, faceY + FACE_SIZE, 0x553B2414);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// The bounds are inclusive. Returning true consumes the click, so widgets under the face
		// never receive it.
		if (button == 0 && mouseX >= faceX && mouseX <= faceX + FACE_SIZE && mouseY >= faceY && mouseY <= faceY + FACE_SIZE) {
			draggingFace = true;
			return true;
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (draggingFace && button == 0) {
			// Drag deltas are in pixels. A 25.6-pixel drag adds 0.1 block. Nothing is sent until
			// release.
			offsetX = clamp(offsetX + dragX / PIXELS_PER_BLOCK, MIN_OFFSET, MAX_OFFSET);
			offsetY = clamp(offsetY + dragY / PIXELS_PER_BLOCK, MIN_OFFSET, MAX_OFFSET);
			return true;
		}
		return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		// A release sends once per drag, not once per drag event.
		if (button == 0 && draggingFace) {
			draggingFace = false;
			sendValues();
			return true;
		}
		return super.m_6348_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_7043_() {
		// Returning false keeps the screen from pausing a single-player game.
		return false;
	}

	@Override
	public void m_7379_() {
		if (this.f_96541_ != null) {
			// A null parent makes setScreen close to the game view.
			this.f_96541_.m_91152_(parent);
		}
	}
}
