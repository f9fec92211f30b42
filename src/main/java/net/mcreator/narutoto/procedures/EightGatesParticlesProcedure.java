/*
 * Keeps a visual effect attached to each entity in the eight-gates state on the server. The gate
 * value comes from the player capability or the entity's persistent data and maps to a mode. A
 * Tracker for each entity remembers the last applied mode, so photon fx commands run only when the
 * mode changes, removing the old effect and attaching the new one, while smoke mode emits
 * particles every tick. Trackers are created for the first mode other than NONE and dropped once
 * the mode goes back to NONE.
 */
package net.mcreator.narutoto.procedures;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EightGatesParticlesProcedure {
	private static final int NONE = 0;
	private static final int GREEN = 1;
	private static final int BLUE = 2;
	private static final int RED = 3;
	private static final int SMOKE = 4;

	// 每個實體目前的八門特效狀態
	private static final Map<Entity, Tracker> TRACKERS = new WeakHashMap<>();

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null || !(entity.m_9236_() instanceof ServerLevel world))
			return;

		int mode = NONE;
		// Dead entities and spectators fall to NONE, which removes any attached effect further
		// down.
		if (entity.m_6084_() && !entity.m_5833_()) {
			mode = getMode(readGates(entity));
		}

		Tracker tracker = TRACKERS.get(entity);
		if (tracker == null && mode == NONE)
			return;
		if (tracker == null) {
			tracker = new Tracker(world);
			TRACKERS.put(entity, tracker);
		}
		// After a move to another level the stored mode is reset, so the effect is attached again
		// there instead of being assumed present.
		if (tracker.level != world) {
			tracker.level = world;
			tracker.mode = NONE;
			tracker.lastTick = Integer.MIN_VALUE;
		}
		// 同一 tick 只處理一次
		if (tracker.lastTick == entity.f_19797_)
			return;
		tracker.lastTick = entity.f_19797_;

		if (tracker.mode != mode) {
			if (isPhotonMode(tracker.mode))
				runCommand(world, entity, "photon fx remove entity @s true " + photonId(tracker.mode));
			if (isPhotonMode(mode))
				runCommand(world, entity, "photon fx " + photonId(mode) + " entity @s 0 0.5 0 0 0 0 1 1 1 0 true false none");
			tracker.mode = mode;
		}
		if (mode == SMOKE)
			runCommand(world, entity, "particle minecraft:smoke ~ ~0.2 ~ 0.2 0.8 0.2 0 30 force");
		if (mode == NONE) {
			TRACKERS.remove(entity);
		}
	}

	private static double readGates(Entity entity) {
		if (entity instanceof Player player) {
			return player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.map(vars -> vars.eight_gates)
					.orElse(0.0D);
		}
		return entity.getPersistentData().m_128459_("eight_gates");
	}

	private static int getMode(double gate) {
		// Any value from 3 to 6, fractions included, gives GREEN, while 7, 8 and 9 need exact
		// values; 7.5 gives NONE.
		if (gate >= 3 && gate <= 6)
			return GREEN;
		if (gate == 7)
			return BLUE;
		if (gate == 8)
			return RED;
		if (gate == 9)
			return SMOKE;
		return NONE;
	}

	private static boolean isPhotonMode(int mode) {
		return mode == GREEN || mode == BLUE || mode == RED;
	}

	private static String photonId(int mode) {
		return switch (mode) {
			case GREEN -> "photon:eight_gates_green";
			case BLUE -> "photon:eight_gates_blue";
			case RED -> "photon:eight_gates_red";
			default -> throw new IllegalArgumentException("不支援的八門 Photon 狀態：" + mode);
		};
	}

	private static void runCommand(ServerLevel world, Entity entity, String command) {
		if (world.m_7654_() == null)
			return;
		// Commands run at permission level 4 from the entity's position, with the entity as
		// executor so that @s targets it.
		CommandSourceStack stack = new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), world, 4,
				entity.m_7755_().getString(), entity.m_5446_(), world.m_7654_(), entity);
		world.m_7654_().m_129892_().m_230957_(stack, command);
	}

	private static final class Tracker {
		ServerLevel level;
		int lastTick = Integer.MIN_VALUE;
		int mode = NONE;

		Tracker(ServerLevel level) {
			this.level = level;
		}
	}
}
