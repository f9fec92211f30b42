// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window: a window size only (GUI-scaled 427 x 240 by default).
package com.mojang.blaze3d.platform;

public class Window {
	private int guiScaledWidth = 427;
	private int guiScaledHeight = 240;

	/** getGuiScaledWidth */
	public int m_85445_() {
		return guiScaledWidth;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return guiScaledHeight;
	}
}
