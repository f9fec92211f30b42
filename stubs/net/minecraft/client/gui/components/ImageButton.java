// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.ImageButton: only the members that the mod calls or overrides.
package net.minecraft.client.gui.components;

public class ImageButton extends net.minecraft.client.gui.components.Button {
}
