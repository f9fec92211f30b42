// Stand-in for Minecraft 1.20.1's net.minecraft.server.players.PlayerList: the players on the server and their op levels.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, Integer> ops = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer m_7873_() {
		return server;
	}

	/** Adds a joined player (MinecraftServer.addPlayer does the rest). */
	public void add(ServerPlayer player) {
		players.add(player);
	}

	/** A player leaves: PlayerLoggedOutEvent, then out of the level and the list. */
	public void m_11286_(ServerPlayer player) {
		// Nothing is saved here, unlike Minecraft's removal, which also saves the player's data.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		players.remove(player);
		server.m_129919_().m_184193_().remove(player.f_8906_.f_9742_);
	}

	/** The player's advancements, kept by UUID (a respawned player keeps them). */
	public PlayerAdvancements m_11296_(ServerPlayer player) {
		PlayerAdvancements a = advancements.computeIfAbsent(player.m_20148_(), k -> new PlayerAdvancements(player));
		a.m_135979_(player);
		return a;
	}

	/** Respawn (after death, or leaving the End when keepEverything): a new player object takes the old one's place. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
		player.m_9015_(old, keepEverything);
		// Minecraft puts the new player at its respawn point or the world spawn in both cases.
		// This stub keeps the old position with keepEverything, and otherwise always uses 0.5, 64,
		// 0.5 in the m_129783_ level.
		if (keepEverything)
			player.m_7678_(old.m_20185_(), old.m_20186_(), old.m_20189_(), old.m_146908_(), old.m_146909_());
		else
			player.m_7678_(0.5, 64, 0.5, 0, 0);
		level.addNewPlayer(player);
		players.add(player);
		// the respawn packet: the client's player is made anew too (its capability fresh until the server syncs it)
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(player.m_20148_())) {
			LocalPlayer client = new LocalPlayer(mc.f_91073_, player.m_36316_());
			client.m_20234_(mc.f_91074_.m_19879_());
			client.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
			mc.f_91074_.m_142687_(Entity.RemovalReason.DISCARDED);
			mc.f_91073_.m_7967_(client);
			mc.f_91074_ = client;
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public int m_11309_() {
		return players.size();
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_7755_().getString().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public void m_5749_(ServerPlayer player, int level) {
		ops.put(player.m_20148_(), level);
	}

	public void m_5750_(ServerPlayer player) {
		ops.remove(player.m_20148_());
	}

	public boolean m_11303_(ServerPlayer player) {
		return ops.containsKey(player.m_20148_());
	}

	public int getOpLevel(ServerPlayer player) {
		return ops.getOrDefault(player.m_20148_(), 0);
	}

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : players)
			p.m_240418_(message, overlay);
	}
}
