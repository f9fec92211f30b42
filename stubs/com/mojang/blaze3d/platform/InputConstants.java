// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.InputConstants: only the members that the mod calls or overrides.
package com.mojang.blaze3d.platform;

public class InputConstants {
}
