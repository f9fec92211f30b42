// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerGamePacketListenerImpl: a player's connection on the server.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.f_9742_ = connection;
		this.f_9743_ = player;
	}

	/** Packets are not sent (the client side reads the shared game); accepted. */
	public void m_9829_(Packet<?> packet) {
	}

	public void send(Packet<?> packet) {
		m_9829_(packet);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// No position packet is sent, so the client's player stays where it was; only
		// ServerPlayer's m_6021_ moves it.
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}

	public Connection m_6198_() {
		return f_9742_;
	}
}
