// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer: only the members that the mod calls or overrides.
package net.minecraft.server;

public class MinecraftServer {
}
