// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.InputConstants: key codes and key types (no input device).
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_H = 72;

	public enum Type {
		KEYSYM, SCANCODE, MOUSE
	}
}
