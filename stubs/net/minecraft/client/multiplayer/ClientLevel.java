// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel: only the members that the mod calls or overrides.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
}
