// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: text widths from a fixed 6-pixel advance (no glyphs).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int f_92710_ = 9;

	/** width */
	public int m_92895_(String text) {
		// Each character counts six pixels here, unlike Minecraft's per-glyph widths.
		return text == null ? 0 : text.length() * 6;
	}

	public int m_92852_(Component text) {
		return m_92895_(text.getString());
	}
}
