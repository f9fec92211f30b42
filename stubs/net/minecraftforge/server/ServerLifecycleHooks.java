// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.server.ServerLifecycleHooks: the running server, which the server part sets when it starts.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
