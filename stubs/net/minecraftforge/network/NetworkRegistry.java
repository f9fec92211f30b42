// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.NetworkRegistry: only the members that the mod calls or overrides.
package net.minecraftforge.network;

public class NetworkRegistry {
}
