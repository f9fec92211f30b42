/*
 * Applies the TRAPPED lock on each living tick by zeroing three movement fields and halting mobs.
 * At amplifier 0 or 1 it pins the entity in place, and at higher amplifiers it strips horizontal
 * motion. The flag that pinning overrides is saved in the entity's persistent NBT under the two
 * prefixed keys, so the value survives a save and reload. It is written back once the effect is
 * gone or the amplifier rises above 1.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto")
public class TrappedMovementLockProcedure {
	private static final String PREFIX = "narutoto_trapped_lock_";
	private static final String NO_GRAVITY_MANAGED = PREFIX + "no_gravity_managed";
	private static final String ORIGINAL_NO_GRAVITY = PREFIX + "original_no_gravity";

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingTick(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		// Returns early for levels where m_5776_ is true.
		if (entity.m_9236_().m_5776_())
			return;

		CompoundTag data = entity.getPersistentData();
		MobEffectInstance trapped = entity.m_21124_(NarutotoModMobEffects.TRAPPED.get());
		if (trapped == null) {
			restoreNoGravity(entity, data);
			return;
		}

		entity.f_20900_ = 0.0F;
		entity.f_20902_ = 0.0F;
		entity.f_20901_ = 0.0F;

		int amplifier = trapped.m_19564_();
		Vec3 motion = entity.m_20184_();
		if (amplifier <= 1) {
			rememberNoGravity(entity, data);
			entity.m_20242_(true);
			entity.m_20256_(Vec3.f_82478_);
		} else {
			restoreNoGravity(entity, data);
			if (motion.f_82479_ != 0.0D || motion.f_82481_ != 0.0D)
				entity.m_20334_(0.0D, motion.f_82480_, 0.0D);
		}

		// Mobs also have m_26573_ called on m_21573_, and their m_21566_ aimed at their own
		// current position with a zero last argument.
		if (entity instanceof Mob mob) {
			mob.m_21573_().m_26573_();
			mob.m_21566_().m_6849_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 0.0D);
		}
	}

	private static void rememberNoGravity(LivingEntity entity, CompoundTag data) {
		// NO_GRAVITY_MANAGED marks that a value is already saved, so later ticks keep the first
		// value instead of overwriting it with the forced true.
		if (data.m_128471_(NO_GRAVITY_MANAGED))
			return;

		data.m_128379_(ORIGINAL_NO_GRAVITY, entity.m_20068_());
		data.m_128379_(NO_GRAVITY_MANAGED, true);
	}

	private static void restoreNoGravity(LivingEntity entity, CompoundTag data) {
		// Without the marker nothing was saved, so entities that were never pinned keep their flag
		// untouched.
		if (!data.m_128471_(NO_GRAVITY_MANAGED))
			return;

		entity.m_20242_(data.m_128471_(ORIGINAL_NO_GRAVITY));
		data.m_128473_(NO_GRAVITY_MANAGED);
		data.m_128473_(ORIGINAL_NO_GRAVITY);
	}
}
