// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer: only the members that the mod calls or overrides.
package net.minecraft.client.player;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
}
