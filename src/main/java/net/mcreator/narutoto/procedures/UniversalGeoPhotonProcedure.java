/*
 * Keeps clients informed of a per-entity hand effect mode for living entities that implement
 * GeoAnimatable. The mode comes from getMode, which reads the entity's persistent data. On the
 * server, ServerSync records the last mode sent for each entity and broadcasts a StatePacket to
 * tracking players only when that mode changes. It also sends the current mode to each player who
 * starts tracking the entity. On the client, StatePacket.handle passes the id and mode to
 * UniversalGeoPhotonClientProcedure.receive. The channel is registered in the static initializer,
 * and common setup calls the empty initialize method, which forces that initializer to run.
 */
package net.mcreator.narutoto.procedures;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public final class UniversalGeoPhotonProcedure {
	private UniversalGeoPhotonProcedure() {
	}

	private static final String VERSION = "1";
	/**
	 * Both predicates accept only the exact string "1", so a peer reporting any other protocol
	 * version fails the check.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("narutoto", "geo_hand_photon"), () -> VERSION, version -> Objects.equals(VERSION, version),
			version -> Objects.equals(VERSION, version));

	static {
		// Discriminator 0 is the only message registered on this channel, so encode, decode and
		// handle must stay symmetric.
		CHANNEL.registerMessage(0, StatePacket.class,
				StatePacket::encode,
				StatePacket::decode,
				StatePacket::handle);
	}

	public static void initialize() {
	}

	// 0 = none, 1 = chidori, 2..4 = rasengan stages 1..3
	public static int getMode(LivingEntity le) {
		// Chidori takes priority: when if_chidori is exactly 1, the rasengan value is never read.
		if (le.getPersistentData().m_128459_("if_chidori") == 1d)
			return 1;
		// The double is truncated, so 2.7 becomes 2 and maps to mode 3, while 0, 4 or negative
		// values fall through to mode 0.
		int r = (int) le.getPersistentData().m_128459_("if_rasengan");
		if (r >= 1 && r <= 3)
			return r + 1;
		return 0;
	}

	private static void sendTracking(LivingEntity le, int mode) {
		// The packet carries the numeric entity id, which the client resolves back to an entity.
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> le), new StatePacket(le.m_19879_(), mode));
	}

	@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
	public static final class Setup {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent e) {
			e.enqueueWork(UniversalGeoPhotonProcedure::initialize);
		}
	}

	@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static final class ServerSync {
		/**
		 * Weak keys let an entity that is no longer referenced drop out of the map without
		 * explicit removal.
		 */
		private static final Map<LivingEntity, Integer> LAST = new WeakHashMap<>();

		@SubscribeEvent
		public static void onLivingTick(LivingEvent.LivingTickEvent e) {
			LivingEntity le = e.getEntity();
			// Runs only on the logical server, and only for Geo-animated entities, because only
			// those can carry the render layer.
			if (le.m_9236_().m_5776_() || !(le instanceof GeoAnimatable))
				return;

			int mode = getMode(le);
			// put returns the previous mode and stores the new one in a single step, so the next
			// tick compares against this tick's value.
			Integer prev = LAST.put(le, mode);
			// On the first tick an entity is seen, mode 0 is not sent, but a nonzero mode is.
			if (prev == null) {
				if (mode != 0)
					sendTracking(le, mode);
				return;
			}
			// Sends only on change: a previous 2 and current 2 sends nothing, while a previous 2
			// and current 0 sends 0 so clients can clear the effect.
			if (prev != mode)
				sendTracking(le, mode);
		}

		@SubscribeEvent
		public static void onStartTracking(PlayerEvent.StartTracking e) {
			if (!(e.getEntity() instanceof ServerPlayer p))
				return;
			if (!(e.getTarget() instanceof LivingEntity le))
				return;
			if (!(le instanceof GeoAnimatable))
				return;

			// Sent even when the mode is 0, and only to the new viewer, so a player entering range
			// receives state that was set before they were tracking.
			CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new StatePacket(le.m_19879_(), getMode(le)));
		}
	}

	public static final class StatePacket {
		private final int entityId;
		private final int mode;

		public StatePacket(int entityId, int mode) {
			this.entityId = entityId;
			this.mode = mode;
		}

		public static void encode(StatePacket p, FriendlyByteBuf b) {
			// Both values are written as var-ints, and decode must read them in the same order: id
			// first, then mode.
			b.m_130130_(p.entityId);
			b.m_130130_(p.mode);
		}

		public static StatePacket decode(FriendlyByteBuf b) {
			return new StatePacket(b.m_130242_(), b.m_130242_());
		}

		public static void handle(StatePacket p, Supplier<NetworkEvent.Context> ctx) {
			NetworkEvent.Context c = ctx.get();
			// The work is queued onto the main thread, and DistExecutor makes sure the client-only
			// class is touched only on the client dist.
			c.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> UniversalGeoPhotonClientProcedure.receive(p.entityId, p.mode)));
			c.setPacketHandled(true);
		}
	}
}
