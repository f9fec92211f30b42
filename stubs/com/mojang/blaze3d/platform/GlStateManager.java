// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.GlStateManager: the blend factor names only.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, SRC_COLOR, DST_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, SRC_COLOR, DST_ALPHA
	}
}
