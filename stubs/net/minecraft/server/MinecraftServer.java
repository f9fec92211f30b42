// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer: the one (integrated) server: its levels (the overworld and the data's dimensions), players, commands, advancements, scoreboard, tick, and work run on it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements CommandSource, Executor {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final Scoreboard scoreboard = new Scoreboard();
	private final CommandBuildContext buildContext = new CommandBuildContext(RegistryAccess.BUILTIN);
	private final Commands commands = new Commands(Commands.CommandSelection.ALL, buildContext);
	private final LootDataManager lootData = new LootDataManager();
	private int tickCount;

	/** Builds the overworld and the data's dimensions, and registers the mod's commands (RegisterCommandsEvent). */
	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
		// Besides the data's dimensions only the overworld is built here; the game's server also
		// has the nether and the end.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		// a level for each dimension that the data declares (data/NAMESPACE/dimension/PATH.json)
		for (ResourceLocation id : ResourceManager.listJson("dimension").keySet())
			levels.computeIfAbsent(ResourceKey.m_135785_(Registries.f_256858_, id), key -> new ServerLevel(this, key));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_(), Commands.CommandSelection.ALL, buildContext));
	}

	/** A player (an operator, level 4) joins at spawn 0, 64, 0. */
	public ServerPlayer addPlayer(String name) {
		ServerLevel level = m_129783_();
		ServerPlayer player = new ServerPlayer(this, level, name);
		connection.m_184193_().add(player.f_8906_.f_9742_);
		playerList.m_5749_(player, 4);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		playerList.add(player);
		level.addNewPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Runs a chat command ("/cmd args") as the player; errors go to the player's chat. */
	public int runCommand(ServerPlayer player, String command) {
		return commands.m_230957_(player.m_20203_(), command);
	}

	/** One server tick: ServerTickEvent START, each level's tick (LevelTickEvent around it), ServerTickEvent END. */
	public void tickServer() {
		m_5705_(() -> false);
	}

	public void m_5705_(BooleanSupplier haveTime) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		for (ServerLevel level : new ArrayList<>(levels.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.SERVER, TickEvent.Phase.START, level, haveTime));
			level.m_8793_(haveTime);
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.SERVER, TickEvent.Phase.END, level, haveTime));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
	}

	/** Work for the server thread: runs at once (one thread). */
	@Override
	public void execute(Runnable task) {
		// The game queues a task sent from another thread and runs it on the server thread; here
		// it always runs on the caller's thread.
		task.run();
	}

	public void m_18707_(Runnable task) {
		execute(task);
	}

	public int m_129921_() {
		return tickCount;
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return m_129880_(key);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public GameRules m_129900_() {
		return m_129783_().m_46469_();
	}

	public GameRules getGameRules() {
		return m_129900_();
	}

	/** Loot tables (the data's, read at start). */
	public LootDataManager getLootData() {
		return lootData;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}

	public RegistryAccess m_206579_() {
		return RegistryAccess.BUILTIN;
	}

	public boolean m_6982_() {
		return false;
	}

	public boolean m_129792_() {
		return true;
	}

	/** The server's own command source (console): level 4. */
	public CommandSourceStack m_129893_() {
		ServerLevel level = m_129783_();
		return new CommandSourceStack(this, Vec3.f_82478_, Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	/**
	 * Drops the message; the game's server writes it to its log.
	 */
	@Override
	public void m_213846_(Component message) {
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
		return false;
	}
}
