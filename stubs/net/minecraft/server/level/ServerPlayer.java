// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: the server's player: its server, connection, game mode, advancements, permission level and command source.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player implements CommandSource {
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl f_8906_;
	public ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	private final Set<Entity> tracked = new HashSet<>();
	private BlockPos sleepingPos;
	private int sleepCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		this(server, level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
	}

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 64, 0), 0, profile);
		this.f_8924_ = this.server = server;
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode(this);
		this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(new Connection(), this);
	}

	/** After a respawn: keeps the old player's connection, id, game mode and Forge's persisted data, then posts Clone. */
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		// Only these are carried over: the inventory, experience, health and ender chest items are
		// not copied, whatever keepEverything says, unlike the game.
		f_8906_ = connection = old.f_8906_;
		f_8906_.f_9743_ = this;
		m_20234_(old.m_19879_());
		m_9158_(old.f_8941_.m_9290_());
		if (old.getPersistentData().m_128441_("PlayerPersisted"))
			getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}

	/** The drop key (Q): the held item's onDroppedByPlayer may keep it; else one (or the whole stack) leaves the hand, with ItemTossEvent. */
	public boolean m_182294_(boolean fullStack) {
		ItemStack held = m_150109_().m_36056_();
		if (held.m_41619_() || !held.m_41720_().onDroppedByPlayer(held, this))
			return false;
		return m_36176_(m_150109_().m_182403_(fullStack), true) != null;
	}

	/** Lies down in a bed at pos: only at night, else the game's message on the action bar. */
	public boolean startSleepInBed(BlockPos pos) {
		// Only the time of day is checked; the game also refuses a bed that is too far, obstructed
		// or near monsters, or in a dimension without sleep, and sets the respawn point.
		if (m_9236_().m_46461_()) {
			m_5661_(Component.m_237115_("block.minecraft.bed.no_sleep"), true);
			return false;
		}
		sleepingPos = pos;
		sleepCounter = 0;
		m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		return true;
	}

	public boolean m_5803_() {
		return sleepingPos != null;
	}

	/** Leaves the bed: Forge's PlayerWakeUpEvent first. */
	public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, wakeImmediately, updateLevel));
		sleepingPos = null;
		sleepCounter = wakeImmediately ? 0 : 100;
	}

	/** The player's tick, then the server's work for this player: its sleep and the entities that it tracks. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_5803_()) {
			sleepCounter = Math.min(100, sleepCounter + 1);
			// the level's part: once every player in it has slept 100 ticks, the night passes and all wake; by day a sleeper wakes
			List<ServerPlayer> players = m_284548_().m_6907_();
			// All players must have slept 100 ticks, spectators included, and the
			// playersSleepingPercentage rule is not read, where the game skips spectators and
			// needs only that share; the weather is not cleared either.
			if (players.stream().allMatch(p -> p.m_5803_() && p.sleepCounter >= 100)) {
				if (m_9236_().m_46469_().m_46207_(GameRules.f_46140_))
					m_9236_().m_8615_((m_9236_().m_46468_() / 24000 + 1) * 24000);
				players.forEach(p -> p.m_6145_(false, false));
			} else if (m_9236_().m_46461_())
				m_6145_(false, true);
		}
		trackEntities();
	}

	/** An entity within its type's tracking range (at most the view distance, 10 chunks) is tracked: StartTracking; once out of it or gone, StopTracking. */
	private void trackEntities() {
		Set<Entity> inRange = new HashSet<>();
		for (Entity e : m_9236_().m_8583_()) {
			double range = Math.min(e.m_6095_().m_20681_(), 10) * 16, dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
			if (e != this && dx * dx + dz * dz <= range * range && inRange.add(e) && tracked.add(e))
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(this, e));
		}
		for (Entity e : List.copyOf(tracked))
			if (!inRange.contains(e) && tracked.remove(e))
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.StopTracking(this, e));
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public PlayerAdvancements m_8960_() {
		return server.m_6846_().m_11296_(this);
	}

	public PlayerAdvancements getAdvancements() {
		return m_8960_();
	}

	public boolean m_9158_(GameType mode) {
		return m_143403_(mode);
	}

	/** Sets the mode and the abilities that go with it. */
	public boolean m_143403_(GameType mode) {
		// No Forge game-mode change event is posted and a spectator is not taken off its vehicle
		// here, unlike the game.
		if (!f_8941_.m_143473_(mode))
			return false;
		Abilities a = m_150110_();
		a.f_35937_ = mode == GameType.CREATIVE;
		a.f_35934_ = a.f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
		a.f_35935_ = mode == GameType.SPECTATOR || a.f_35935_ && a.f_35936_;
		a.f_35938_ = mode == GameType.SURVIVAL || mode == GameType.CREATIVE;
		m_6885_();
		return true;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	/** Sends the abilities to the client's player (as the game's abilities packet does). */
	@Override
	public void m_6885_() {
		LocalPlayer client = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_20148_().equals(m_20148_())) {
			Abilities a = m_150110_(), c = client.m_150110_();
			c.f_35934_ = a.f_35934_;
			c.f_35935_ = a.f_35935_;
			c.f_35936_ = a.f_35936_;
			c.f_35937_ = a.f_35937_;
			// The flying and walking speeds, which the game's abilities packet also carries, are
			// not copied.
			c.f_35938_ = a.f_35938_;
		}
	}

	/** The client's player gets and loses the same effects (as the game's effect packets do). */
	@Override
	protected void m_142540_(MobEffectInstance inst, Entity source) {
		LocalPlayer client = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_20148_().equals(m_20148_()))
			client.m_147215_(new MobEffectInstance(inst), source);
	}

	@Override
	protected void m_7285_(MobEffectInstance inst) {
		LocalPlayer client = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_20148_().equals(m_20148_()))
			client.m_21195_(inst.m_19544_());
	}

	/** Closes the menu, and the client's screen (as the game's close-container packet does). */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer client = mc == null ? null : mc.f_91074_;
		if (client != null && client.m_20148_().equals(m_20148_()) && (client.f_36096_ != client.f_36095_ || mc.f_91080_ != null))
			client.m_6915_();
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = m_9236_().m_46472_();
		// Another level: Forge's EntityTravelToDimensionEvent first (cancelling stays), PlayerChangedDimensionEvent after.
		if (level != m_9236_()) {
			if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, level.m_46472_())))
				return;
			m_9236_().removeEntityQuietly(this);
			m_284535_(level);
			level.m_7967_(this);
		}
		// The player is not taken off a vehicle first, as the game's teleportTo does.
		m_7678_(x, y, z, yRot, xRot);
		m_6021_(x, y, z);
		if (from != level.m_46472_())
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
	}

	/** Moves the player; its client player follows, as the game's teleport packet makes it. */
	@Override
	public void m_6021_(double x, double y, double z) {
		super.m_6021_(x, y, z);
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_()))
			mc.f_91074_.m_6034_(x, y, z);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	/** The operator level the server's player list gives this player. */
	@Override
	public int m_8088_() {
		return server.m_6846_().getOpLevel(this);
	}

	@Override
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), m_284548_(), m_8088_(), m_7755_().getString(), m_5446_(), server, this);
	}

	/** Chat or action bar (printed by Player). */
	public void m_240418_(Component message, boolean overlay) {
		m_5661_(message, overlay);
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}
}
