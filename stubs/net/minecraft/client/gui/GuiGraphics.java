// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: blits and fills draw nothing; every text drawn is recorded for the launcher.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	/** The texts drawn so far, in order. */
	public List<String> drawnText() {
		return drawn;
	}

	private int draw(Font font, String text) {
		// Text is only recorded here, never drawn as in Minecraft.
		drawn.add(text);
		// Returns only the text width, where Minecraft returns the x at which the text ends.
		return font == null ? 0 : font.m_92895_(text);
	}

	public PoseStack m_280168_() {
		return pose;
	}

	/** drawString */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return draw(font, text.getString());
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return draw(font, text);
	}

	/** drawCenteredString */
	public void m_280653_(Font font, Component text, int x, int y, int color) {
		draw(font, text.getString());
	}

	/** renderTooltip */
	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		draw(font, text.getString());
	}

	/** blit (x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
	}

	/** blit (x, y, z, u, v, width, height, textureWidth, textureHeight) */
	public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int width, int height, int texWidth, int texHeight) {
	}

	/** blit (x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight) */
	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int texWidth, int texHeight) {
	}

	/** fill */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}
}
