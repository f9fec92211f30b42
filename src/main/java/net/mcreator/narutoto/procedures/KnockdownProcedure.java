/*
 * Runs a timed server-side knockdown for living entities hit by a finisher, storing game-time
 * deadlines in each entity's persistent data and enforcing them on every living tick.
 * onFinisherHit decides whether a hit counts and calls beginKnockdown, which stamps the deadlines,
 * applies Genjutsu and, for players, sends a sync packet. onLivingTick then calls keepKnockedDown
 * until DOWN_END passes, after which finishKnockdown clears the state. The packet sets the static
 * client counters that the camera and input handlers read and decrement.
 */
package net.mcreator.narutoto.procedures;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Knockdown state for players and mobs: a timed server-side knockdown with Genjutsu applied,
 * followed by a hit immunity window. Players are synced to the client, which freezes movement input.
 */
@Mod.EventBusSubscriber(modid = "narutoto")
public class KnockdownProcedure {
	// Units are server ticks.
	private static final int MOB_DOWN_TICKS = 40;
	/**
	 * Also sent to the client as the initial lock count, which the camera code assumes is 40.
	 */
	private static final int PLAYER_DOWN_TICKS = 40;
	/**
	 * Immunity counts from the end of the knockdown, so a hit at tick 1000 gives DOWN_END 1040 and
	 * IMMUNE_UNTIL 1140.
	 */
	private static final int MOB_IMMUNITY_TICKS = 100;
	private static final int PLAYER_IMMUNITY_TICKS = 100;
	/**
	 * The push phase is the start of the knockdown; beginKnockdown caps it at the down duration so
	 * PUSH_END never falls after DOWN_END.
	 */
	private static final int PLAYER_PUSH_TICKS = 10;
	private static final int MOB_PUSH_TICKS = 10;

	/**
	 * Every key shares this prefix, so changing it leaves tags already stored on entities unread.
	 */
	private static final String PREFIX = "narutoto_knockdown_v1_";
	private static final String DOWN_END = PREFIX + "down_end";
	private static final String PUSH_END = PREFIX + "push_end";
	private static final String IMMUNE_UNTIL = PREFIX + "immune_until";
	private static final String NPC_ANIMATION_TRIGGERED = PREFIX + "animation_triggered";
	private static final String ANCHOR_SET = PREFIX + "anchor_set";
	private static final String ANCHOR_X = PREFIX + "anchor_x";
	private static final String ANCHOR_Y = PREFIX + "anchor_y";
	private static final String ANCHOR_Z = PREFIX + "anchor_z";
	private static final String MOB_WAS_NO_AI = PREFIX + "mob_was_no_ai";
	private static final String MOB_AI_FROZEN = PREFIX + "mob_ai_frozen";
	/**
	 * A fixed UUID lets the same speed modifier be found, skipped if already present, and removed
	 * on later ticks.
	 */
	private static final UUID KNOCKDOWN_MOVEMENT_UUID = UUID.fromString("5261c263-d8f0-49df-9b1f-52fb83c5a2fa");
	// Legacy keys, removed on every new hit so stale data cannot extend protection.
	private static final String OLD_WAIT_START = PREFIX + "wait_start";
	private static final String OLD_SAW_AIR = PREFIX + "saw_air";

	/**
	 * Both predicates accept only this exact string, so the two sides must agree on it.
	 */
	private static final String PROTOCOL = "2";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("narutoto", "knockdown"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	/**
	 * These counters only matter on the client; handle sets them, and the client tick decrements
	 * them.
	 */
	public static int clientLockTicks = 0;
	public static int clientPushTicks = 0;

	@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class PacketRegistration {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			// Registered as message id 0 inside enqueueWork; encode and decode must agree on field
			// order.
			event.enqueueWork(() -> CHANNEL.messageBuilder(KnockdownSyncPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
					.encoder(KnockdownSyncPacket::encode).decoder(KnockdownSyncPacket::decode).consumerMainThread(KnockdownSyncPacket::handle).add());
		}
	}

	public static class KnockdownSyncPacket {
		private final int ticks;
		private final int pushTicks;

		public KnockdownSyncPacket(int ticks, int pushTicks) {
			// Negative values become 0, and a lock of 0 tells the client to release.
			this.ticks = Math.max(0, ticks);
			this.pushTicks = Math.max(0, pushTicks);
		}

		public static void encode(KnockdownSyncPacket msg, FriendlyByteBuf buf) {
			buf.m_130130_(msg.ticks);
			buf.m_130130_(msg.pushTicks);
		}

		public static KnockdownSyncPacket decode(FriendlyByteBuf buf) {
			// Java evaluates the arguments left to right, so ticks is read before pushTicks,
			// matching encode.
			return new KnockdownSyncPacket(buf.m_130242_(), buf.m_130242_());
		}

		public static void handle(KnockdownSyncPacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			// Counters change only for packets travelling from the server to the client.
			if (ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
				KnockdownProcedure.clientLockTicks = msg.ticks;
				KnockdownProcedure.clientPushTicks = msg.pushTicks;
			}
			ctx.setPacketHandled(true);
		}
	}

	public static void onFinisherHit(LivingEntity target) {
		// Skips null targets, targets that fail the m_6084_ check, and targets that are not in a
		// ServerLevel.
		if (target == null || !target.m_6084_() || !(target.m_9236_() instanceof ServerLevel level))
			return;

		CompoundTag tag = target.getPersistentData();
		// Every stored deadline is an absolute level time compared against this value.
		long now = level.m_46467_();

		tag.m_128473_(OLD_WAIT_START);
		tag.m_128473_(OLD_SAW_AIR);

		// Still knocked down or still immune: ignore this hit.
		if (tag.m_128441_(DOWN_END) && now < tag.m_128454_(DOWN_END))
			return;
		// Example: after a hit at 1000, further hits until 1139 return here; a hit at 1140 starts
		// a new knockdown.
		if (tag.m_128441_(IMMUNE_UNTIL) && now < tag.m_128454_(IMMUNE_UNTIL))
			return;

		// An expired knockdown that has not been cleaned up yet is finished before starting a new one.
		if (tag.m_128441_(DOWN_END))
			finishKnockdown(target, tag);

		// Reached only when no knockdown is active and immunity has lapsed, so deadlines are never
		// extended mid-knockdown.
		beginKnockdown(target, now);
	}

	/**
	 * Lowest priority with receiveCanceled means this runs after other handlers, even when the
	 * tick was cancelled.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public static void onLivingTick(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		if (!(entity.m_9236_() instanceof ServerLevel level))
			return;

		CompoundTag tag = entity.getPersistentData();
		// Entities without an active knockdown exit here.
		if (!tag.m_128441_(DOWN_END))
			return;

		long now = level.m_46467_();
		// finishKnockdown removes DOWN_END, so this branch runs once per knockdown.
		if (!entity.m_6084_() || entity.m_213877_() || now >= tag.m_128454_(DOWN_END)) {
			finishKnockdown(entity, tag);
			return;
		}

		keepKnockedDown(entity, tag, now);
	}

	private static void beginKnockdown(LivingEntity entity, long now) {
		CompoundTag tag = entity.getPersistentData();
		boolean player = entity instanceof ServerPlayer;
		int duration = player ? PLAYER_DOWN_TICKS : MOB_DOWN_TICKS;
		int immune = player ? PLAYER_IMMUNITY_TICKS : MOB_IMMUNITY_TICKS;
		// Players and mobs both get 40 down ticks and 10 push ticks.
		int push = Math.min(player ? PLAYER_PUSH_TICKS : MOB_PUSH_TICKS, duration);

		tag.m_128356_(DOWN_END, now + duration);
		tag.m_128356_(PUSH_END, now + push);
		tag.m_128356_(IMMUNE_UNTIL, now + duration + immune);
		tag.m_128379_(ANCHOR_SET, false);
		tag.m_128473_(NPC_ANIMATION_TRIGGERED);
		// Arm damage cancellation at the moment of impact.
		tag.m_128347_("no_hurt_a", 1.0);

		if (entity instanceof Mob mob) {
			// Remember the mob's no-AI state so it can be restored later.
			tag.m_128379_(MOB_WAS_NO_AI, mob.m_21525_());
			// keepKnockedDown restores the stored no-AI value only while this flag is true.
			tag.m_128379_(MOB_AI_FROZEN, false);
			mob.m_21573_().m_26573_();
		}

		// Applying Genjutsu and calling keepKnockedDown now means the hold takes effect on the
		// impact tick instead of on the next living tick.
		ensureGenjutsu(entity, duration);
		keepKnockedDown(entity, tag, now);

		if (entity instanceof Mob) {
			MobEffect animationEffect = (MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get();
			// Removing the effect first means a fresh instance replaces any existing one.
			if (entity.m_21023_(animationEffect))
				entity.m_21195_(animationEffect);
			entity.m_7292_(new MobEffectInstance(animationEffect, 3, 22, false, false));
		}

		if (entity instanceof ServerPlayer sp) {
			// The lock is sent before the animation message, with the values 40 and 10.
			sendClientLock(sp, duration, push);
			// The animation goes to the player and to everyone tracking it.
			NarutotoMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sp),
					new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("knockdown.animation"), sp.m_19879_(), true));
		}
	}

	private static void keepKnockedDown(LivingEntity entity, CompoundTag tag, long now) {
		tag.m_128347_("no_hurt_a", 1.0);
		long remaining = tag.m_128454_(DOWN_END) - now;
		// The Genjutsu length is held within 1 to 100; with DOWN_END 1040 at now 1030 it is 10.
		int ticks = (int) Math.max(1L, Math.min(100L, remaining));
		ensureGenjutsu(entity, ticks);

		entity.f_20900_ = 0f;
		entity.f_20902_ = 0f;
		entity.f_20901_ = 0f;

		if (entity instanceof Mob mob) {
			if (tag.m_128471_(MOB_AI_FROZEN)) {
				// Restore the original no-AI state if AI was frozen.
				mob.m_21557_(tag.m_128471_(MOB_WAS_NO_AI));
				tag.m_128379_(MOB_AI_FROZEN, false);
			}
			mob.m_21573_().m_26573_();
			// During the push phase the immobilizing modifier is removed, so movement speed is
			// unmodified.
			if (now < tag.m_128454_(PUSH_END)) {
				var attr = mob.m_21051_(Attributes.f_22279_);
				if (attr != null && attr.m_22111_(KNOCKDOWN_MOVEMENT_UUID) != null)
					attr.m_22120_(KNOCKDOWN_MOVEMENT_UUID);
			} else {
				// Past the push phase: hold the mob in place until the knockdown ends.
				mob.m_21566_().m_6849_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 0.0D);
				var attr = mob.m_21051_(Attributes.f_22279_);
				// Adding only when absent prevents a duplicate UUID. MULTIPLY_TOTAL with -1.0
				// multiplies speed by zero.
				if (attr != null && attr.m_22111_(KNOCKDOWN_MOVEMENT_UUID) == null)
					attr.m_22118_(new AttributeModifier(KNOCKDOWN_MOVEMENT_UUID,
							"narutoto_knockdown_immobilize", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		}
	}

	private static void ensureGenjutsu(LivingEntity entity, int ticks) {
		MobEffect genjutsu = (MobEffect) NarutotoModMobEffects.GENJUTSU.get();
		MobEffectInstance current = entity.m_21124_(genjutsu);
		// An existing instance that already lasts long enough is kept, so the effect is not
		// reapplied every tick; for example, 30 remaining against 10 needed.
		if (current != null && current.m_19557_() >= ticks)
			return;
		// The amplifier is at least 1, and the flags of any existing instance are carried over;
		// with no instance they are all false.
		int amplifier = current == null ? 1 : Math.max(1, current.m_19564_());
		boolean ambient = current != null && current.m_19571_();
		boolean visible = current != null && current.m_19572_();
		boolean icon = current != null && current.m_19575_();
		entity.m_7292_(new MobEffectInstance(genjutsu, ticks, amplifier, ambient, visible, icon));
	}

	private static void finishKnockdown(LivingEntity entity, CompoundTag tag) {
		// This guard lets both onFinisherHit and onLivingTick call the method safely.
		if (!tag.m_128441_(DOWN_END))
			return;
		// Resets the value that beginKnockdown and keepKnockedDown set to 1.0.
		tag.m_128347_("no_hurt_a", 0.0);

		if (entity instanceof Mob mob) {
			var attr = mob.m_21051_(Attributes.f_22279_);
			// The modifier is removed whether or not the push phase had ended.
			if (attr != null)
				attr.m_22120_(KNOCKDOWN_MOVEMENT_UUID);
			if (tag.m_128471_(MOB_AI_FROZEN))
				mob.m_21557_(tag.m_128471_(MOB_WAS_NO_AI));
		}

		// IMMUNE_UNTIL is kept so the immunity window outlasts the knockdown.
		tag.m_128473_(DOWN_END);
		// IMMUNE_UNTIL is not removed here, so onFinisherHit keeps rejecting hits until it
		// expires.
		tag.m_128473_(PUSH_END);
		tag.m_128473_(ANCHOR_SET);
		tag.m_128473_(ANCHOR_X);
		tag.m_128473_(ANCHOR_Y);
		tag.m_128473_(ANCHOR_Z);
		tag.m_128473_(MOB_WAS_NO_AI);
		tag.m_128473_(MOB_AI_FROZEN);
		tag.m_128473_(NPC_ANIMATION_TRIGGERED);

		// Sending zeros releases the client at once, even if its own countdown has not reached 0.
		if (entity instanceof ServerPlayer sp)
			sendClientLock(sp, 0, 0);
	}

	private static void sendClientLock(ServerPlayer player, int ticks, int pushTicks) {
		// The packet goes only to this player.
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new KnockdownSyncPacket(ticks, pushTicks));
	}
}
