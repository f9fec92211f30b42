// Stand-in for Minecraft 1.20.1's net.minecraft.network.Connection: the local connection (always in memory, always open).
package net.minecraft.network;

import java.net.SocketAddress;

public class Connection {
	public boolean m_129531_() {
		return true;
	}

	public boolean m_129536_() {
		return true;
	}

	public boolean m_129537_() {
		return false;
	}

	public SocketAddress m_129523_() {
		return new java.net.InetSocketAddress("127.0.0.1", 0);
	}
}
