// Stand-in for the host program (Forge's loader and the game's main): starts the mod, opens a world with one player
// and reads the player's actions from standard input, printing what the player would see.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
	/** Everything the player would see (chat, action bar, screens, HUD), in order; tests read it. */
	public static final List<String> SEEN = new ArrayList<>();
	public static MinecraftServer server;
	public static ServerPlayer player;
	/** The entities spawned with "spawn", by the number printed for them. */
	public static final List<Entity> SPAWNED = new ArrayList<>();
	private static final Map<Entity, Float> HEALTH = new HashMap<>();
	private static final String HELP = """
			/command args        run a chat command as the player
			key NAME [MS]        press the key mapping NAME (key.narutoto.release_justu), hold it MS ms (the world ticks meanwhile), release it
			click NAME           click the button NAME (button_shi) of the open screen
			close                close the open screen
			screen               print the open screen
			hover X Y            print the open screen drawn with the mouse at X Y (screen coordinates), tooltips included
			hold ITEM [COUNT]    put ITEM (narutoto:kunai_weapon) in the main hand and print its tooltip
			drop                 drop one of the held item (the Q key)
			use [TICKS]          right-click with the held item, holding it TICKS ticks
			place BLOCK X Y Z    set BLOCK (narutoto:mailbox) at X Y Z
			useon X Y Z          right-click the block at X Y Z with the held item
			wear ITEM            put on the armour piece ITEM
			spawn ENTITY X Y Z [KEY=NUMBER...]  spawn ENTITY (narutoto:bandit) at X Y Z, with numbers in its saved data (mission=4)
			interact N           right-click the spawned entity number N
			attack [N]           left-click: attack the spawned entity number N, or swing at the air
			scroll DELTA         turn the mouse wheel by DELTA
			tick [N]             advance the world N ticks
			hud                  print the HUD
			sleep                lie down in a bed where the player stands (at night) and sleep till morning
			respawn              after death, the death screen's respawn
			quit                 log out and end""";

	/** What the player sees: recorded, and printed to standard output. */
	public static void print(String line) {
		SEEN.add(line);
		System.out.println(line);
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? args[0] : "Dev");
		print("Type an action, or help.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.equals("quit"))
				break;
			if (!line.isEmpty())
				act(line);
		}
		server.m_6846_().m_11286_(player); // leaving the game logs the player out
		System.exit(0);
	}

	/** Loads the mod and opens a world with one player (an operator); once per JVM. */
	public static synchronized void start(String name) {
		if (server != null)
			return;
		FMLLoader.loadMod("net.mcreator.narutoto");
		server = new MinecraftServer();
		player = server.addPlayer(name);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(player.m_20148_(), name));
		mc.f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 0, 0);
		mc.f_91073_.m_7967_(mc.f_91074_);
		print("Started: " + FMLLoader.modId + " loaded, " + name + " is in the world.");
	}

	/** Runs one action of the player and prints what the player sees. */
	public static void act(String line) {
		String[] a = line.split("\\s+");
		Minecraft mc = Minecraft.m_91087_();
		Screen before = mc.f_91080_;
		try {
			if (line.startsWith("/")) {
				server.m_129892_().m_230957_(player.m_20203_(), line.substring(1));
				// A command returns here, before the health and screen reports at the end, so the
				// changes it causes are not printed, while the game shows them as they happen.
				return;
			}
			switch (a[0]) {
				case "help" -> print(HELP);
				case "key" -> {
					KeyMapping key = KeyMapping.byName(a[1]);
					if (key == null) {
						print("[error] no key mapping " + a[1]);
						return;
					}
					if (mc.f_91080_ != null) {
						print("[error] a screen is open: key mappings act only in the game (close it first)");
						return;
					}
					// The game ticks on its own clock while a key is down, but here ms/50 ticks
					// run first (at least one: 0 ms gives 1 tick, 1000 ms gives 20), then the rest
					// of the time is slept with no ticks.
					long ms = a.length > 2 ? Long.parseLong(a[2]) : 0, end = System.currentTimeMillis() + ms;
					key.m_7249_(true);
					// the world goes on while the key is held, 20 ticks a second
					tick(Math.max(1, (int) (ms / 50)));
					Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
					key.m_7249_(false);
					tick(1);
				}
				case "click" -> {
					Screen screen = mc.f_91080_;
					String name = line.substring(line.indexOf(' ') + 1).trim(); // a name may hold spaces ("X +")
					if (screen == null || !screen.pressButton(name))
						print("[error] no button " + name + " on the open screen");
					else {
						// the server handles the button's message, and the work it queues, in its next tick
						tick(1);
						if (mc.f_91080_ != null)
							printScreen(0, 0);
					}
				}
				case "close" -> {
					mc.f_91074_.m_6915_();
					player.m_6915_();
				}
				case "screen" -> printScreen(0, 0);
				case "hover" -> printScreen(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				case "hold" -> {
					Item item = item(a[1]);
					int count = a.length > 2 ? Integer.parseInt(a[2]) : 1;
					player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
					// The client and server hands get separate stacks, set directly, with none of
					// the packets the game sends between them.
					mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
					for (net.minecraft.network.chat.Component text : mc.f_91074_.m_21205_().m_41651_(mc.f_91074_, net.minecraft.world.item.TooltipFlag.f_256752_))
						print("[tooltip] " + text.getString());
				}
				case "drop" -> { // the Q key: the client's hand loses what the server's drops
					if (player.m_182294_(false))
						mc.f_91074_.m_150109_().m_182403_(false);
					tick(1);
				}
				case "use" -> {
					// A right-click in the air, in the game's order: the client's input events, Forge's RightClickItem event, then the item's use.
					if (!click(1, mc.f_91066_.f_92095_) && !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
						player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
					tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
					if (player.m_6117_())
						player.m_5810_();
				}
				case "place" -> {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[1]));
					if (block == null) {
						print("[error] no block " + a[1]);
						return;
					}
					// The block is set straight into the level, with none of the placement events
					// or item use of a real placement.
					player.m_9236_().m_46597_(BlockPos.m_274561_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])), block.m_49966_());
				}
				case "useon" -> {
					// A right-click on a block, in the game's order: Forge's RightClickBlock event, then the block's use.
					BlockPos pos = BlockPos.m_274561_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
					BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
					// Only the server posts RightClickBlock here, whereas the game also posts it
					// on the client before it sends the click.
					if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit))) {
						BlockState state = player.m_9236_().m_8055_(pos);
						// the block's use first; when it passes, the held item's use on the block
						if (state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.PASS)
							player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
					}
					tick(1);
				}
				case "wear" -> {
					ItemStack stack = new ItemStack(item(a[1]));
					if (!(stack.m_41720_() instanceof ArmorItem armor)) {
						print("[error] " + a[1] + " is not worn");
						return;
					}
					player.m_8061_(armor.m_40402_(), stack);
					mc.f_91074_.m_8061_(armor.m_40402_(), stack.m_41777_());
				}
				case "spawn" -> {
					EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
					ServerLevel level = (ServerLevel) player.m_9236_();
					Entity entity = type == null ? null : type.m_20615_(level);
					if (entity == null) {
						print("[error] no entity " + a[1]);
						return;
					}
					entity.m_7678_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
					for (int i = 5; i < a.length; i++) // KEY=NUMBER: the entity's saved data, as /summon's ForgeData gives it
						entity.getPersistentData().m_128347_(a[i].split("=")[0], Double.parseDouble(a[i].split("=")[1]));
					if (entity instanceof Mob mob)
						mob.m_6518_(level, null, MobSpawnType.SPAWN_EGG, null, null);
					level.m_7967_(entity);
					SPAWNED.add(entity);
					print("[spawned] #" + SPAWNED.size() + " " + a[1]);
					if (mc.m_91290_().renderOnce(entity, 0))
						print("[render] " + mc.m_91290_().m_114382_(entity).m_5478_(entity));
				}
				case "interact" -> player.m_36157_(SPAWNED.get(Integer.parseInt(a[1]) - 1), InteractionHand.MAIN_HAND);
				case "attack" -> {
					if (!click(0, mc.f_91066_.f_92096_) && a.length > 1)
						player.m_5706_(SPAWNED.get(Integer.parseInt(a[1]) - 1));
					tick(1);
				}
				case "scroll" -> {
					MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(a[1]), false, false, false, 0, 0));
					tick(1);
				}
				case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				case "hud" -> printHud();
				case "sleep" -> { // the night passes once every player has slept 100 ticks
					if (player.startSleepInBed(player.m_20183_()))
						for (int i = 0; i <= 100 && player.m_5803_(); i++)
							tick(1);
					if (player.m_5803_())
						player.m_6145_(true, true); // not every player slept: the player leaves the bed
				}
				case "respawn" -> { // the death screen's button
					if (player.m_21224_())
						player = server.m_6846_().m_11236_(player, false);
					else
						print("[error] respawn follows death");
				}
				default -> print("[error] unknown action " + a[0] + " (help lists them)");
			}
			// what the player sees of a spawned entity hurt or healed meanwhile
			for (Entity e : SPAWNED)
				if (e instanceof LivingEntity living && !Float.valueOf(living.m_21223_()).equals(HEALTH.put(e, living.m_21223_())) && !a[0].equals("spawn"))
					print("[health] #" + (SPAWNED.indexOf(e) + 1) + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " " + living.m_21223_() + "/" + living.m_21233_());
			// a screen that the action opened is shown as the player would see it
			if (mc.f_91080_ != null && mc.f_91080_ != before && !a[0].equals("click"))
				printScreen(0, 0);
		} catch (Exception e) {
			print("[error] " + e);
		}
	}

	/** A mouse button pressed and released on the client; true when a handler kept it from the game. */
	private static boolean click(int button, KeyMapping key) {
		boolean kept = MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, 1, 0));
		// The release event's cancel result is ignored, so only the press or the key mapping event
		// can keep the click from the game.
		MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, 0, 0));
		return kept || MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(button, key, InteractionHand.MAIN_HAND));
	}

	/** Advances the world: each tick is a server tick, then a client tick and a frame. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			Minecraft.m_91087_().m_91383_(true);
		}
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	/** Prints the open screen drawn with the mouse at MOUSEX, MOUSEY: its title, the text it draws (tooltips under the mouse included) and its buttons by name. */
	public static void printScreen(int mouseX, int mouseY) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null) {
			print("[screen] none");
			return;
		}
		print("[screen] " + screen.m_96636_().getString());
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, mouseX, mouseY, 0);
		for (String text : graphics.drawnText())
			if (!text.isBlank())
				print("[text] " + text);
		for (AbstractWidget widget : screen.widgets())
			if (widget.f_93624_)
				print("[button] " + screen.widgetName(widget) + " \"" + widget.m_6035_().getString() + "\"");
	}

	/** Prints the text that the HUD draws. */
	public static void printHud() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft mc = Minecraft.m_91087_();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), graphics, 0));
		// Nothing is drawn between Pre and Post, so only the text that listeners draw appears and
		// never the game's own HUD.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(mc.m_91268_(), graphics, 0));
		for (String text : graphics.drawnText())
			if (!text.isBlank())
				print("[hud] " + text);
	}
}
