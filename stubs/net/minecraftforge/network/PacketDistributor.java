// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.PacketDistributor: to whom a message goes. One client in single player: a target reaches it or not.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	/** arg, client player's server twin -> does the message reach the client. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((p, me) -> p.m_20148_().equals(me.m_20148_()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((d, me) -> d == me.m_9236_().m_46472_());
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>((t, me) -> t.excluded != me && t.dim == me.m_9236_().m_46472_() && me.m_20275_(t.x, t.y, t.z) < t.r2);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((v, me) -> true);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(null);
	/**
	 * This reaches the client at any distance unless the entity is the client's own player,
	 * whereas Forge sends only to players who are tracking the entity.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((e, me) -> !e.m_20148_().equals(me.m_20148_()));
	/**
	 * This always reaches the client, whereas Forge requires the player to be tracking the entity
	 * or to be the entity itself.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((e, me) -> true);

	private final BiPredicate<T, ServerPlayer> reaches;

	private PacketDistributor(BiPredicate<T, ServerPlayer> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, () -> null);
	}

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> arg;

		PacketTarget(PacketDistributor<?> distributor, Supplier<?> arg) {
			this.distributor = distributor;
			this.arg = arg;
		}

		public boolean toServer() {
			return distributor.reaches == null;
		}

		/** me: the server player of the client's player. */
		@SuppressWarnings("unchecked")
		public boolean reaches(ServerPlayer me) {
			return ((BiPredicate<Object, ServerPlayer>) distributor.reaches).test(arg.get(), me);
		}
	}

	public static final class TargetPoint {
		private final ServerPlayer excluded;
		private final double x, y, z, r2;
		private final ResourceKey<Level> dim;

		public TargetPoint(ServerPlayer excluded, double x, double y, double z, double r2, ResourceKey<Level> dim) {
			this.excluded = excluded;
			this.x = x;
			this.y = y;
			this.z = z;
			this.r2 = r2;
			this.dim = dim;
		}

		public TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
			this(null, x, y, z, r2, dim);
		}

		public static Supplier<TargetPoint> p(double x, double y, double z, double r2, ResourceKey<Level> dim) {
			TargetPoint tp = new TargetPoint(x, y, z, r2, dim);
			return () -> tp;
		}
	}
}
