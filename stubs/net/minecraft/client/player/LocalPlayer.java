// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer: only the members that the mod calls or overrides.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.client.player.AbstractClientPlayer {
}
