// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.LogicalSide: the logical side of a tick or a packet.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}

	public boolean isServer() {
		return this == SERVER;
	}
}
