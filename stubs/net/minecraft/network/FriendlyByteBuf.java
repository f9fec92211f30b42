// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: only the members that the mod calls or overrides.
package net.minecraft.network;

public class FriendlyByteBuf {
}
