/*
 * Drives client-side player animations on two layers that the player animation library creates per
 * player. The action layer plays one-shot animations named in network messages. The run layer is
 * started, held or stopped on every client tick. Each tick handles every player in the level: it
 * first ends a tracked big-jump animation on landing, then decides the run layer from capability
 * variables, active effects and the knockdown lock. Several weak-keyed maps hold per-player tick
 * deadlines and jump state, and both the tick path and the message path read and write them.
 */
package net.mcreator.narutoto.procedures;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the mod bus for the client side only, so onClientSetup runs at client setup and
 * never on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	/**
	 * These layer ids key the per-player data the library builds from the factories; RUN_ANIMATION
	 * is instead a key into the animation registry.
	 */
	private static final ResourceLocation ACTION_LAYER = new ResourceLocation("narutoto", "player_animation");
	private static final ResourceLocation RUN_LAYER = new ResourceLocation("narutoto", "run_animation");
	private static final ResourceLocation RUN_ANIMATION = new ResourceLocation("narutoto", "run.animation");
	/**
	 * Length of the knockdown lock. A knockdown at tick 100 locks until tick 140; until then other
	 * action animations are refused and the run layer is kept off.
	 */
	private static final int KNOCKDOWN_ANIMATION_TICKS = 40;
	/**
	 * Weak keys let an entry vanish once its player object is no longer referenced, so none of
	 * these maps needs cleanup on logout.
	 */
	private static final Map<AbstractClientPlayer, Integer> knockdownAnimationUntil = new WeakHashMap<>();
	/**
	 * The stored player object is compared by identity in updateBigJumpAnimation, to tell whether
	 * the action layer still plays this exact jump.
	 */
	private static final Map<AbstractClientPlayer, KeyframeAnimationPlayer> bigJumpAnimations = new WeakHashMap<>();
	/**
	 * Becomes true once the player is seen off the ground during the jump; landing counts only
	 * after that.
	 */
	private static final Map<AbstractClientPlayer, Boolean> bigJumpWasAirborne = new WeakHashMap<>();
	private static final Map<AbstractClientPlayer, Integer> bigJumpStartTicks = new WeakHashMap<>();
	/**
	 * Also the tick threshold after which a jump that never left the ground is checked for
	 * staleness.
	 */
	private static final int LANDING_RUN_RESUME_TICKS = 10;
	private static final Map<AbstractClientPlayer, Integer> landingRunResumeUntil = new WeakHashMap<>();
	/**
	 * Number of ticks the run layer is held after leaving the ground with no jump flag or jump
	 * effect.
	 */
	private static final int TAKEOFF_RUN_GRACE_TICKS = 8;
	private static final Map<AbstractClientPlayer, Integer> takeoffRunGraceUntil = new WeakHashMap<>();

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The action layer gets a higher priority number than the run layer.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(ACTION_LAYER, 1000, SetupAnimationsProcedure::registerPlayerAnimations);
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(RUN_LAYER, 500, SetupAnimationsProcedure::registerPlayerAnimations);
	}

	/**
	 * Both factories supply an empty ModifierLayer per player and layer id; animations are set
	 * into it later.
	 */
	private static IAnimation registerPlayerAnimations(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	@OnlyIn(Dist.CLIENT)
	private static ModifierLayer<IAnimation> getAnimationLayer(AbstractClientPlayer player, ResourceLocation layerId) {
		// Every caller null-checks the result before using the layer.
		return (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(layerId);
	}

	// True while a sprinting, grounded player is still within the short window after landing a big jump
	@OnlyIn(Dist.CLIENT)
	private static boolean isLandingRunResumeActive(AbstractClientPlayer player) {
		Integer until = landingRunResumeUntil.get(player);
		if (until == null) {
			return false;
		}
		// An expired deadline or a failed state check drops the entry, so the window cannot come
		// back later.
		if (player.f_19797_ >= until || !player.m_20142_() || !player.m_20096_()) {
			landingRunResumeUntil.remove(player);
			return false;
		}
		// Any animation placed on the action layer also ends the window.
		ModifierLayer<IAnimation> actionLayer = getAnimationLayer(player, ACTION_LAYER);
		if (actionLayer != null && actionLayer.getAnimation() != null) {
			landingRunResumeUntil.remove(player);
			return false;
		}
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	private static boolean shouldRun(AbstractClientPlayer player) {
		NarutotoModVariables.PlayerVariables vars = (NarutotoModVariables.PlayerVariables) player
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Players with no capability, or with ninja at zero or below, never run.
		if (vars == null || vars.ninja <= 0) {
			return false;
		}
		if (!player.m_20142_() || !player.m_20096_()) {
			// Called only to clear a stale landing window; its result is ignored.
			isLandingRunResumeActive(player);
			return false;
		}
		boolean landingResume = isLandingRunResumeActive(player);
		// The if_running flag must equal exactly 1.0 unless the landing window is open.
		if (vars.if_running != 1.0 && !landingResume) {
			return false;
		}
		// With the jutsu animation effect present, running is allowed only inside the landing
		// window, with amplifier 10, 11 or -1, and m_19557_ at most 7. For example, amplifier 10
		// with value 5 passes, and value 8 blocks.
		MobEffectInstance animationEffect = player.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
		if (animationEffect != null) {
			int amplifier = animationEffect.m_19564_();
			boolean jumpLandingEffect = amplifier == 10 || amplifier == 11 || amplifier == -1;
			if (!landingResume || !jumpLandingEffect || animationEffect.m_19557_() > 7) {
				return false;
			}
		}
		if (player.m_21023_(NarutotoModMobEffects.TRAPPED.get())) {
			return false;
		}
		if (player.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) {
			return false;
		}
		if (player.m_21023_(MobEffects.f_19597_)) {
			return false;
		}
		// True when there is no lock or the tick has reached it: with a lock at 140, tick 139
		// gives false and tick 140 gives true.
		Integer lockUntil = knockdownAnimationUntil.get(player);
		return lockUntil == null || player.f_19797_ >= lockUntil;
	}

	@OnlyIn(Dist.CLIENT)
	private static void startRunAnimation(AbstractClientPlayer player, ModifierLayer<IAnimation> layer) {
		if (!shouldRun(player)) {
			return;
		}
		// An active run animation is left alone, so it is not restarted on every tick.
		if (layer.getAnimation() != null && layer.isActive()) {
			return;
		}
		KeyframeAnimation keyframeAnimation = PlayerAnimationRegistry.getAnimation(RUN_ANIMATION);
		// A missing registry entry skips quietly and leaves the layer unchanged.
		if (keyframeAnimation == null) {
			return;
		}
		KeyframeAnimationPlayer playerAnimation = new KeyframeAnimationPlayer(keyframeAnimation);
		playerAnimation.setFirstPersonMode(FirstPersonMode.DISABLED);
		layer.setAnimation(playerAnimation);
	}

	@OnlyIn(Dist.CLIENT)
	private static void stopRunAnimation(AbstractClientPlayer player) {
		ModifierLayer<IAnimation> layer = getAnimationLayer(player, RUN_LAYER);
		if (layer == null) {
			return;
		}
		if (layer.getAnimation() != null) {
			layer.setAnimation(null);
		}
	}

	// Keeps the run animation playing through a jump, with a short grace period right after takeoff
	@OnlyIn(Dist.CLIENT)
	private static boolean shouldHoldRunForJump(AbstractClientPlayer player, ModifierLayer<IAnimation> runLayer) {
		// Holding only applies to a run animation that is already playing. Every refusal below
		// also clears the takeoff grace, so the next takeoff starts fresh.
		if (runLayer.getAnimation() == null || !runLayer.isActive()) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		NarutotoModVariables.PlayerVariables vars = (NarutotoModVariables.PlayerVariables) player
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null || vars.ninja <= 0 || !player.m_20142_()) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		if (player.m_21023_(NarutotoModMobEffects.TRAPPED.get()) || player.m_21023_(NarutotoModMobEffects.GENJUTSU.get())
				|| player.m_21023_(MobEffects.f_19597_)) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		Integer lockUntil = knockdownAnimationUntil.get(player);
		if (lockUntil != null && player.f_19797_ < lockUntil) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		ModifierLayer<IAnimation> actionLayer = getAnimationLayer(player, ACTION_LAYER);
		if (actionLayer != null && actionLayer.getAnimation() != null && actionLayer.isActive()) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		// jumpEffect needs amplifier 10 and m_19557_ at most 5. Any other effect instance cancels
		// the hold.
		MobEffectInstance animationEffect = player.m_21124_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get());
		boolean jumpEffect = animationEffect != null && animationEffect.m_19564_() == 10 && animationEffect.m_19557_() <= 5;
		boolean jumpState = vars.big_jump_animation == 1.0;
		boolean airborne = !player.m_20096_();
		if (animationEffect != null && !jumpEffect) {
			takeoffRunGraceUntil.remove(player);
			return false;
		}
		// The big_jump_animation flag or the jump effect holds the run for as long as they last,
		// without using the grace deadline.
		if (jumpState || jumpEffect) {
			return true;
		}
		// The first airborne tick stores the deadline, and later airborne ticks keep it rather
		// than extend it. Leaving the ground at tick 200 sets 208, so the run is held through tick
		// 207.
		if (airborne) {
			Integer graceUntil = takeoffRunGraceUntil.get(player);
			if (graceUntil == null) {
				graceUntil = player.f_19797_ + TAKEOFF_RUN_GRACE_TICKS;
				takeoffRunGraceUntil.put(player, graceUntil);
			}
			return player.f_19797_ < graceUntil;
		}
		takeoffRunGraceUntil.remove(player);
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	private static void clearBigJumpTracking(AbstractClientPlayer player) {
		bigJumpAnimations.remove(player);
		bigJumpWasAirborne.remove(player);
		bigJumpStartTicks.remove(player);
	}

	// Ends the tracked big jump animation once the player lands, or when the jump state was dropped without leaving the ground
	@OnlyIn(Dist.CLIENT)
	private static void updateBigJumpAnimation(AbstractClientPlayer player) {
		KeyframeAnimationPlayer trackedJump = bigJumpAnimations.get(player);
		if (trackedJump == null) {
			return;
		}
		ModifierLayer<IAnimation> actionLayer = getAnimationLayer(player, ACTION_LAYER);
		// If something else has replaced the jump on the layer, only the tracking is dropped and
		// the layer is not touched.
		if (actionLayer == null || actionLayer.getAnimation() != trackedJump) {
			clearBigJumpTracking(player);
			return;
		}
		if (!player.m_20096_()) {
			bigJumpWasAirborne.put(player, true);
			return;
		}
		boolean landedAfterJump = Boolean.TRUE.equals(bigJumpWasAirborne.get(player));
		Integer startTick = bigJumpStartTicks.get(player);
		boolean staleJump = false;
		// A jump is stale when the player never left the ground, at least 10 ticks have passed
		// since it started, and the capability flag is no longer 1.0. For example, a jump started
		// at tick 50 is first checked at tick 60.
		if (!landedAfterJump && startTick != null && player.f_19797_ - startTick >= LANDING_RUN_RESUME_TICKS) {
			NarutotoModVariables.PlayerVariables vars = (NarutotoModVariables.PlayerVariables) player
					.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			staleJump = vars != null && vars.big_jump_animation != 1.0;
		}
		if (!landedAfterJump && !staleJump) {
			return;
		}
		// Landing while m_20142_ holds opens a 10-tick window in which shouldRun may restart the
		// run even if if_running is not 1.0.
		if (player.m_20142_()) {
			landingRunResumeUntil.put(player, player.f_19797_ + LANDING_RUN_RESUME_TICKS);
		} else {
			landingRunResumeUntil.remove(player);
		}
		actionLayer.setAnimation(null);
		clearBigJumpTracking(player);
	}

	@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
	public static class RunAnimationTickHandler {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Work is done only in the END phase, so each player is processed once per tick.
			if (event.phase != TickEvent.Phase.END) {
				return;
			}
			Minecraft minecraft = Minecraft.m_91087_();
			if (minecraft.f_91073_ == null) {
				return;
			}
			for (Player player : minecraft.f_91073_.m_6907_()) {
				if (!(player instanceof AbstractClientPlayer clientPlayer)) {
					continue;
				}
				// The jump update runs first, so a landing on this tick opens the resume window
				// before shouldRun reads it.
				updateBigJumpAnimation(clientPlayer);
				ModifierLayer<IAnimation> runLayer = getAnimationLayer(clientPlayer, RUN_LAYER);
				if (runLayer == null) {
					continue;
				}
				// A passing run check clears the takeoff grace, so the next jump gets a new grace
				// period.
				if (shouldRun(clientPlayer)) {
					takeoffRunGraceUntil.remove(clientPlayer);
					startRunAnimation(clientPlayer, runLayer);
					continue;
				}
				if (shouldHoldRunForJump(clientPlayer, runLayer)) {
					continue;
				}
				// Reached when neither running nor holding applies, which clears the run layer.
				stopRunAnimation(clientPlayer);
			}
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class NarutotoModAnimationMessage {
		/**
		 * The animation name travels as a Component, and the handler reads it back with getString.
		 */
		Component animation;
		int target;
		boolean override;

		public NarutotoModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * The read order must match the write order in buffer: component, then int, then boolean.
		 */
		public NarutotoModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(NarutotoModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(NarutotoModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The enqueued work acts only when the packet arrives on the client side.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient()) {
					ClientLevel level = Minecraft.m_91087_().f_91073_;
					if (level != null) {
						// target is an entity id in the client level; ids that are missing or not
						// players are ignored.
						Entity targetEntity = level.m_6815_(message.target);
						if (targetEntity instanceof Player player) {
							SetupAnimationsProcedure.setAnimationClientside(player, message.animation.getString(), message.override);
						}
					}
				}
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			NarutotoMod.addNetworkMessage(NarutotoModAnimationMessage.class, NarutotoModAnimationMessage::buffer, NarutotoModAnimationMessage::new,
					NarutotoModAnimationMessage::handler);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (!(player instanceof AbstractClientPlayer clientPlayer)) {
			return;
		}
		// The run and stop names go straight to the run layer and skip the override flag;
		// startRunAnimation still applies every shouldRun condition.
		if ("run.animation".equals(anim)) {
			ModifierLayer<IAnimation> runLayer = getAnimationLayer(clientPlayer, RUN_LAYER);
			if (runLayer != null) {
				startRunAnimation(clientPlayer, runLayer);
			}
			return;
		}
		if ("stop.run.animation".equals(anim)) {
			stopRunAnimation(clientPlayer);
			return;
		}
		// A knockdown can always replace the current animation. Other names are refused while a
		// lock runs, and an expired lock is removed.
		boolean isKnockdown = "knockdown.animation".equals(anim);
		int now = clientPlayer.f_19797_;
		Integer lockUntil = knockdownAnimationUntil.get(clientPlayer);
		if (!isKnockdown && lockUntil != null) {
			if (now < lockUntil) {
				return;
			}
			knockdownAnimationUntil.remove(clientPlayer);
		}
		ModifierLayer<IAnimation> animation = getAnimationLayer(clientPlayer, ACTION_LAYER);
		if (animation == null) {
			return;
		}
		// Without override, an action animation that is still active is not replaced.
		if (!override && animation.isActive()) {
			return;
		}
		// The name is resolved in the narutoto namespace, for example
		// narutoto:knockdown.animation.
		KeyframeAnimation keyframeAnimation = PlayerAnimationRegistry.getAnimation(new ResourceLocation("narutoto", anim));
		if (keyframeAnimation == null) {
			return;
		}
		KeyframeAnimationPlayer playerAnimation = new KeyframeAnimationPlayer(keyframeAnimation);
		// Names in this set hide the animation in first person. All others use the third-person
		// model with both arms and both held items shown.
		boolean disableFirstPerson = "run.animation".equals(anim) || "big_jump.animation".equals(anim) || "no.animation".equals(anim)
				|| "ride_susanoo.animation".equals(anim);
		if (disableFirstPerson) {
			playerAnimation.setFirstPersonMode(FirstPersonMode.DISABLED);
		} else {
			playerAnimation.setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL);
			FirstPersonConfiguration config = new FirstPersonConfiguration()
					.setShowRightArm(true)
					.setShowLeftArm(true)
					.setShowRightItem(true)
					.setShowLeftItem(true);
			playerAnimation.setFirstPersonConfiguration(config);
		}
		// A knockdown starts the 40-tick lock and removes the run animation at once.
		if (isKnockdown) {
			knockdownAnimationUntil.put(clientPlayer, now + KNOCKDOWN_ANIMATION_TICKS);
			stopRunAnimation(clientPlayer);
		}
		boolean isBigJump = "big_jump.animation".equals(anim);
		// This must be computed before setAnimation replaces the layer's animation. When a big
		// jump is resent while the tracked one still plays, the airborne flag and the start tick
		// are kept, so neither landing detection nor the stale timer restarts.
		boolean continuingJump = isBigJump && animation.getAnimation() != null && animation.getAnimation() == bigJumpAnimations.get(clientPlayer);
		animation.setAnimation(playerAnimation);
		if (isBigJump) {
			// A new jump clears both run windows and tracks the new player object.
			takeoffRunGraceUntil.remove(clientPlayer);
			landingRunResumeUntil.remove(clientPlayer);
			bigJumpAnimations.put(clientPlayer, playerAnimation);
			if (!continuingJump) {
				bigJumpWasAirborne.put(clientPlayer, !clientPlayer.m_20096_());
				bigJumpStartTicks.put(clientPlayer, clientPlayer.f_19797_);
			}
		} else {
			// Any other action animation ends the landing window and all big-jump tracking.
			landingRunResumeUntil.remove(clientPlayer);
			clearBigJumpTracking(clientPlayer);
		}
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
	}
}
