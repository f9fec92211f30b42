// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: only the members that the mod calls or overrides.
package net.minecraft.client.gui;

public class GuiGraphics {
}
