// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.PlayerInfo: only the members that the mod calls or overrides.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
}
