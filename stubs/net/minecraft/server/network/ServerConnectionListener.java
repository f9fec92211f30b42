// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerConnectionListener: the players' connections.
package net.minecraft.server.network;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = Collections.synchronizedList(new ArrayList<>());

	public List<Connection> m_184193_() {
		return connections;
	}
}
