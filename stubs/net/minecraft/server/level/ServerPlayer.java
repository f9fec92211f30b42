// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: only the members that the mod calls or overrides.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
}
