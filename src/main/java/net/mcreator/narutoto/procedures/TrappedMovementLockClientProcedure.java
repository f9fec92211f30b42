/*
 * Locks the client-side copy of every living entity that has the TRAPPED effect, and clears the
 * local player's movement input while the effect lasts. onMovementInput clears that input as Forge
 * builds it. onClientTick clears it again once per tick and zeroes three movement fields on each
 * trapped entity. Depending on the amplifier, it then either pins the entity in place or strips
 * its horizontal motion. The flag that pinning overrides is saved in ORIGINAL_NO_GRAVITY and
 * written back when the effect ends, when the entity is removed or when the level is gone.
 */
package net.mcreator.narutoto.procedures;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class TrappedMovementLockClientProcedure {
	/**
	 * Holds each pinned entity's flag from before it was pinned. putIfAbsent keeps only the first
	 * value saved, and weak keys let entities that are no longer referenced drop out without a
	 * restore call.
	 */
	private static final Map<LivingEntity, Boolean> ORIGINAL_NO_GRAVITY = new WeakHashMap<>();

	/**
	 * Runs at LOWEST priority so the cleared values are applied after other handlers have changed
	 * the input.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onMovementInput(MovementInputUpdateEvent event) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == null || event.getEntity() != minecraft.f_91074_)
			return;

		if (!minecraft.f_91074_.m_21023_(NarutotoModMobEffects.TRAPPED.get()))
			return;

		Input input = event.getInput();
		input.f_108567_ = 0.0F;
		input.f_108566_ = 0.0F;
		input.f_108572_ = false;
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// The tick event fires in both the START and END phases, so handling only END keeps the
		// work to once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		Minecraft minecraft = Minecraft.m_91087_();
		// With no level loaded, every saved flag is written back and the map is emptied, so
		// nothing stays pinned after leaving the world.
		if (minecraft.f_91073_ == null) {
			restoreAllNoGravity();
			return;
		}

		for (Entity entity : minecraft.f_91073_.m_104735_()) {
			if (!(entity instanceof LivingEntity living))
				continue;

			MobEffectInstance trapped = living.m_21124_(NarutotoModMobEffects.TRAPPED.get());
			if (trapped == null) {
				restoreNoGravity(living);
				continue;
			}

			living.f_20900_ = 0.0F;
			living.f_20902_ = 0.0F;
			living.f_20901_ = 0.0F;

			if (living == minecraft.f_91074_ && living instanceof LocalPlayer player && player.f_108618_ != null) {
				player.f_108618_.f_108567_ = 0.0F;
				player.f_108618_.f_108566_ = 0.0F;
				player.f_108618_.f_108572_ = false;
			}

			Vec3 motion = living.m_20184_();
			// Amplifier 0 or 1 pins the entity: the flag is forced true and motion is set to zero.
			// Amplifier 2 or more restores the flag and keeps only the middle motion component, so
			// the entity can still fall.
			if (trapped.m_19564_() <= 1) {
				ORIGINAL_NO_GRAVITY.putIfAbsent(living, living.m_20068_());
				living.m_20242_(true);
				living.m_20256_(Vec3.f_82478_);
				continue;
			}

			restoreNoGravity(living);
			if (motion.f_82479_ != 0.0D || motion.f_82481_ != 0.0D)
				living.m_20334_(0.0D, motion.f_82480_, 0.0D);
		}

		// Iterates over a copy because restoreNoGravity removes entries from the map being walked.
		for (LivingEntity entity : new ArrayList<>(ORIGINAL_NO_GRAVITY.keySet())) {
			if (entity == null || entity.m_213877_())
				restoreNoGravity(entity);
		}
	}

	private static void restoreNoGravity(LivingEntity entity) {
		if (entity == null)
			return;

		Boolean original = ORIGINAL_NO_GRAVITY.remove(entity);
		if (original != null)
			entity.m_20242_(original);
	}

	private static void restoreAllNoGravity() {
		for (Map.Entry<LivingEntity, Boolean> entry : new ArrayList<>(ORIGINAL_NO_GRAVITY.entrySet())) {
			LivingEntity entity = entry.getKey();
			if (entity != null)
				entity.m_20242_(entry.getValue());
		}
		ORIGINAL_NO_GRAVITY.clear();
	}
}
