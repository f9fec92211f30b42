/*
 * Throws the receiver in timed steps. It locks recasts with black_receiver_cd, blocks other jutsu
 * for 20 with stop_sametime and starts a 20-tick animation. Ten later it faces the target,
 * launches a BlackReceiverEntity and empties the main hand. The hand must hold the receiver item
 * at the call, so BlackReceiverSpawnNPCJutsuProcedure has to run before each throw.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.BlackReceiverEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pain throws the black receiver in hand: gated by black_receiver_cd (cleared after 60 to 120); the hand is empty again afterwards.
 */
public class BlackReceiverShootNPCJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Returns at once unless the main-hand item is the receiver weapon, so a call with an
		// empty or different hand changes nothing.
		if (!(entity instanceof LivingEntity _h && _h.m_21205_().m_41720_() == NarutotoModItems.BLACK_RECEIVER_WEAPON.get()))
			return;
		// black_receiver_cd is a lock: 1 blocks recasts until the queued task clears it after a random 60 to 120.
		if (entity.getPersistentData().m_128459_("black_receiver_cd") == 0) {
			entity.getPersistentData().m_128347_("black_receiver_cd", 1);
			// Mth's nextInt bounds are inclusive, so the lock lasts anywhere from 60 to 120.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 60, 120), () -> {
				entity.getPersistentData().m_128347_("black_receiver_cd", 0);
			});
			// stop_sametime keeps other jutsu from starting for 20.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
			// The throw fires halfway through the animation; facing comes first, so the look
			// vector used below is the one left by FaceTargetProcedure.
			NarutotoMod.queueServerWork(10, () -> {
				FaceTargetProcedure.execute(entity);
				if (!entity.m_9236_().m_5776_()) {
					// The receiver flies like an arrow owned by Pain, 10 damage, speed 3 along the look vector.
					BlackReceiverEntity _shot = new BlackReceiverEntity(NarutotoModEntities.BLACK_RECEIVER.get(), entity.m_9236_());
					// Making Pain the owner credits the hit to it.
					_shot.m_5602_(entity);
					_shot.m_36781_(10);
					// The receiver is launched from just below eye height.
					_shot.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					// Zero inaccuracy sends it straight along the look vector.
					_shot.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3f, 0f);
					entity.m_9236_().m_7967_(_shot);
				}
				// The hand is emptied in the same delayed step, so the receiver item is gone
				// whether or not a shot was spawned.
				if (entity instanceof LivingEntity _holder)
					_holder.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			});
		}
	}
}
