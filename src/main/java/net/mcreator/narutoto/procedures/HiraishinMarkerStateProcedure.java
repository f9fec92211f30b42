/*
 * Tracks what each of the player's five hiraishin marker slots is bound to, next to the marker
 * coordinates held in the player-variables capability. Bindings are strings stored under
 * key(index) in the selector's persistent data. The entity and block selectors set them, tryDelete
 * overwrites them with "deleted" and zeroes the slot, and canFollow reads them to decide whether
 * an entity may act for a slot. A slot whose X and Z are both 0.0 counts as empty, and tryDelete
 * relies on that.
 */
package net.mcreator.narutoto.procedures;

import java.util.UUID;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public final class HiraishinMarkerStateProcedure {
	private static final String PREFIX = "narutoto_hiraishin_binding_";

	private HiraishinMarkerStateProcedure() {
	}

	/**
	 * Builds the key for one slot; for example, index 3 gives "narutoto_hiraishin_binding_3".
	 * Callers check the 1 to 5 range before calling this.
	 */
	private static String key(int index) {
		return PREFIX + index;
	}

	/**
	 * Marks a slot as block-bound and leaves its stored coordinates untouched. A null entity, an
	 * index outside 1 to 5, or a level that passes m_5776_() leaves the data unchanged.
	 */
	public static void selectBlock(Entity entity, int index) {
		if (entity == null || entity.m_9236_().m_5776_() || index < 1 || index > 5)
			return;
		entity.getPersistentData().m_128359_(key(index), "block");
	}

	public static void selectEntity(Entity entity, Entity target, int index) {
		if (entity == null || target == null || entity.m_9236_().m_5776_() || index < 1 || index > 5)
			return;
		// The binding is written before the capability update, so it is kept even when the
		// capability is absent.
		entity.getPersistentData().m_128359_(key(index), target.m_20149_());
		// Each case copies the target's position at the moment of selection into one slot's X, Y
		// and Z fields. The single sync after the switch sends the result.
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			switch (index) {
				case 1 -> {
					capability.hiraishinX1 = target.m_20185_();
					capability.hiraishinY1 = target.m_20186_();
					capability.hiraishinZ1 = target.m_20189_();
				}
				case 2 -> {
					capability.hiraishinX2 = target.m_20185_();
					capability.hiraishinY2 = target.m_20186_();
					capability.hiraishinZ2 = target.m_20189_();
				}
				case 3 -> {
					capability.hiraishinX3 = target.m_20185_();
					capability.hiraishinY3 = target.m_20186_();
					capability.hiraishinZ3 = target.m_20189_();
				}
				case 4 -> {
					capability.hiraishinX4 = target.m_20185_();
					capability.hiraishinY4 = target.m_20186_();
					capability.hiraishinZ4 = target.m_20189_();
				}
				case 5 -> {
					capability.hiraishinX5 = target.m_20185_();
					capability.hiraishinY5 = target.m_20186_();
					capability.hiraishinZ5 = target.m_20189_();
				}
			}
			capability.syncPlayerVariables(entity);
		});
	}

	public static boolean canFollow(Entity selector, Entity current, int index) {
		if (selector == null || current == null || index < 1 || index > 5)
			return false;
		// With no binding yet, any entity may follow. Once a binding exists, only an entity whose
		// m_20149_() text equals it passes, so a "block" or "deleted" binding is compared as plain
		// text.
		if (!selector.getPersistentData().m_128441_(key(index)))
			return true;
		return current.m_20149_().equals(selector.getPersistentData().m_128461_(key(index)));
	}

	public static void tryDelete(ServerPlayer player, int index) {
		if (player == null || !player.m_6084_() || player.m_5833_() || index < 1 || index > 5)
			return;
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (!capability.hiraishin_jutsu)
				return;
			double x;
			double z;
			switch (index) {
				case 1 -> {
					x = capability.hiraishinX1;
					z = capability.hiraishinZ1;
				}
				case 2 -> {
					x = capability.hiraishinX2;
					z = capability.hiraishinZ2;
				}
				case 3 -> {
					x = capability.hiraishinX3;
					z = capability.hiraishinZ3;
				}
				case 4 -> {
					x = capability.hiraishinX4;
					z = capability.hiraishinZ4;
				}
				case 5 -> {
					x = capability.hiraishinX5;
					z = capability.hiraishinZ5;
				}
				default -> {
					return;
				}
			}
			// Both values at zero is the empty state this method itself leaves behind, so deleting
			// an empty slot does nothing and sends no message.
			if (x == 0.0 && z == 0.0)
				return;
			String oldBinding = player.getPersistentData().m_128461_(key(index));
			try {
				// The old bound entity loses its "hiraishin"+index entry only when that entry
				// equals this player's m_20149_(), so the same slot marked by another player is
				// left alone.
				Entity old = level.m_8791_(UUID.fromString(oldBinding));
				if (old != null && player.m_20149_().equals(old.getPersistentData().m_128461_("hiraishin" + index)))
					old.getPersistentData().m_128473_("hiraishin" + index);
			} catch (IllegalArgumentException ignored) {
				// Bindings such as "block" or "deleted" are not UUIDs.
			}
			// Written after the cleanup so the old binding could still be read above. Y is zeroed
			// along with X and Z in the switch below.
			player.getPersistentData().m_128359_(key(index), "deleted");
			switch (index) {
				case 1 -> {
					capability.hiraishinX1 = 0.0;
					capability.hiraishinY1 = 0.0;
					capability.hiraishinZ1 = 0.0;
				}
				case 2 -> {
					capability.hiraishinX2 = 0.0;
					capability.hiraishinY2 = 0.0;
					capability.hiraishinZ2 = 0.0;
				}
				case 3 -> {
					capability.hiraishinX3 = 0.0;
					capability.hiraishinY3 = 0.0;
					capability.hiraishinZ3 = 0.0;
				}
				case 4 -> {
					capability.hiraishinX4 = 0.0;
					capability.hiraishinY4 = 0.0;
					capability.hiraishinZ4 = 0.0;
				}
				case 5 -> {
					capability.hiraishinX5 = 0.0;
					capability.hiraishinY5 = 0.0;
					capability.hiraishinZ5 = 0.0;
				}
			}
			capability.syncPlayerVariables(player);
			player.m_5661_(Component.m_237110_("text.hiraishin_marker_deleted", index), true);
		});
	}
}
