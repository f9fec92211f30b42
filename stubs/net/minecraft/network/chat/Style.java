// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Style: kept plain (no formatting is drawn).
package net.minecraft.network.chat;

public class Style {
	public static final Style f_131099_ = new Style();
	public static final Style EMPTY = f_131099_;

	/**
	 * Ignores the flag and returns the same style; the game returns a new style with it set.
	 */
	public Style m_131136_(Boolean bold) {
		return this;
	}

	public Style m_131155_(Boolean italic) {
		return this;
	}
}
