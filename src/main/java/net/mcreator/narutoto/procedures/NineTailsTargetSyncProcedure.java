/*
 * Runs on both sides. On the server, a player tick handler gathers the ids of mobs targeting a
 * player in the sensing form and sends them in a TargetsMessage; on the client, the handler
 * replaces the static id set that isTargetingMe reads. Each packet carries the full list, so a mob
 * that stops targeting drops out at the next send, and an empty array empties the set.
 */
package net.mcreator.narutoto.procedures;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Tells a player in the nine-tails sensing form (if_ninetails 3) which mobs within 50 blocks have that player as
 * their target, every 10 ticks; the client keeps the ids for XRayClientRenderProcedure.
 */
@Mod.EventBusSubscriber
public class NineTailsTargetSyncProcedure {
	/**
	 * Holds entity ids on the client. It is written only through enqueueWork, so it changes on the
	 * client's main thread, and it stays filled after packets stop until clearClientTargets runs.
	 */
	private static final Set<Integer> CLIENT_TARGETS = new HashSet<>();

	public static boolean isTargetingMe(int entityId) {
		return CLIENT_TARGETS.contains(entityId);
	}

	public static void clearClientTargets() {
		CLIENT_TARGETS.clear();
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer _player) || _player.f_19797_ % 10 != 0)
			return;
		Entity entity = _player;
		// A player without the capability is read through a fresh PlayerVariables, so its default
		// if_ninetails decides.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails != 3)
			return;
		// The box is 100 across on each axis and centred on the player, which gives 50 blocks each
		// way; the filter compares each mob's target with this player by identity.
		int[] ids = _player.m_9236_().m_6443_(Mob.class, AABB.m_165882_(_player.m_20182_(), 100, 100, 100), e -> e.m_5448_() == _player).stream().mapToInt(Entity::m_19879_).toArray();
		NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player), new TargetsMessage(ids));
	}

	public static class TargetsMessage {
		private final int[] ids;

		public TargetsMessage(int[] ids) {
			this.ids = ids;
		}

		/**
		 * This must read exactly what buffer writes: an int count, then that many ints.
		 */
		public TargetsMessage(FriendlyByteBuf buffer) {
			this.ids = new int[buffer.readInt()];
			for (int i = 0; i < ids.length; i++)
				ids[i] = buffer.readInt();
		}

		public static void buffer(TargetsMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.ids.length);
			for (int id : message.ids)
				buffer.writeInt(id);
		}

		public static void handler(TargetsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender marks a packet received on the client; a copy sent up by a client
				// is ignored.
				if (context.getSender() == null) {
					CLIENT_TARGETS.clear();
					for (int id : message.ids)
						CLIENT_TARGETS.add(id);
				}
			});
			context.setPacketHandled(true);
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registration {
		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Registered at common setup on the mod bus, pairing the encoder, the decoding
			// constructor and the handler.
			NarutotoMod.addNetworkMessage(TargetsMessage.class, TargetsMessage::buffer, TargetsMessage::new, TargetsMessage::handler);
		}
	}
}
