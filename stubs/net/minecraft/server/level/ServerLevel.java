// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel: a level of the server (the overworld or a dimension of the data): its server, players, entity look-ups and tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false);
		setDimension(dimension);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** A joining player: added to the level's entities (with EntityJoinLevelEvent). */
	public void addNewPlayer(ServerPlayer player) {
		m_7967_(player);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return m_8795_(p -> true);
	}

	public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
		List<ServerPlayer> r = new ArrayList<>();
		for (Entity e : m_8583_())
			if (e instanceof ServerPlayer p && !p.m_213877_() && filter.test(p))
				r.add(p);
		return r;
	}

	public Entity m_8791_(UUID id) {
		return getEntity(id);
	}

	/** Sends the particles to each player of the level near enough (32 blocks); returns how many got them. */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int sent = 0;
		for (ServerPlayer player : m_6907_())
			sent += m_8624_(player, type, false, x, y, z, count, dx, dy, dz, speed) ? 1 : 0;
		return sent;
	}

	/** Sends the particles to the player's client when it is in this level within 32 blocks (512 with force). */
	public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (player.m_9236_() != this || player.m_20238_(new Vec3(x, y, z)) >= (force ? 512 * 512 : 32 * 32))
			return false;
		Minecraft mc = Minecraft.m_91087_();
		// Only the local client's player sees the particles; any other player in range gets
		// nothing yet still counts as sent, where the game sends each one a particle packet.
		if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(player.m_20148_()))
			mc.m_91403_().handleParticleEvent(type, x, y, z, dx, dy, dz, speed, count);
		return true;
	}

	/** One tick: time, natural spawning, then every entity (players with their player tick and its events). */
	public void m_8793_(BooleanSupplier haveTime) {
		// Weather, block and fluid ticks, chunk work and raids are not run, unlike the game's
		// level tick; sleeping is handled in ServerPlayer's tick instead.
		tickTime();
		net.minecraft.world.level.NaturalSpawner.m_47029_(this);
		tickEntities();
	}

	/** The game rules are the server's (the overworld's), shared by its levels. */
	@Override
	public GameRules m_46469_() {
		return server.m_129783_() == null || server.m_129783_() == this ? super.m_46469_() : server.m_129783_().m_46469_();
	}

	/** The server's scoreboard, shared by its levels. */
	@Override
	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	public void tick(BooleanSupplier haveTime) {
		m_8793_(haveTime);
	}
}
