/*
 * Starts a substitution on the server for an entity whose ninja value is above zero, provided it
 * is not under genjutsu, not blocked by stop_jutsu, not a spectator, and has no substitution
 * already running. Outside creative it costs 100 chakra and one stored charge, and it may start
 * the recharge timer that SubstitutionChargeRechargeProcedure counts down. Creative players are
 * refilled and pay nothing. On success it sets a 40-tick substitution, syncs the player variables
 * and plays a sound at the entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class SubstitutionGetProcedure {
	/**
	 * These must match the keys and values in SubstitutionChargeRechargeProcedure, since both
	 * classes read and write the same persistent entries.
	 */
	private static final String CHARGES_KEY = "narutoto_substitution_charges";
	private static final String TIMER_KEY = "narutoto_substitution_recharge_timer";
	private static final int MAX_CHARGES = 2;
	private static final int RECHARGE_TICKS = 200;

	public static void execute(Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		NarutotoModVariables.PlayerVariables vars = (NarutotoModVariables.PlayerVariables) entity
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null);
		if (vars == null)
			return;

		boolean creative = entity instanceof ServerPlayer serverPlayer
				&& serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
		boolean cantuse = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
				|| vars.stop_jutsu != 0
				|| (entity instanceof ServerPlayer _plrCld && _plrCld.f_8941_.m_9290_() == GameType.SPECTATOR);
		if (cantuse) {
			if (entity instanceof Player _player) {
				_player.m_5661_(Component.m_237115_("text.cannotuse"), true);
			}
			return;
		}

		// A ninja value of zero or below returns silently, without any message.
		if (vars.ninja <= 0)
			return;

		CompoundTag data = entity.getPersistentData();
		if (!data.m_128441_(CHARGES_KEY)) {
			data.m_128405_(CHARGES_KEY, MAX_CHARGES);
		}
		if (!data.m_128441_(TIMER_KEY)) {
			data.m_128405_(TIMER_KEY, 0);
		}

		// Creative refills here before the checks below, so a creative player proceeds without any
		// chakra or charge cost.
		if (creative) {
			data.m_128405_(CHARGES_KEY, MAX_CHARGES);
			data.m_128405_(TIMER_KEY, 0);
			if (entity instanceof Player _player) {
				SubstitutionChargeRechargeProcedure.syncCharge(_player);
			}
		}

		if (!creative && vars.chakra < 100) {
			if (entity instanceof Player _player) {
				_player.m_5661_(Component.m_237115_("text.notenoughchakra"), true);
			}
			return;
		}

		// A running substitution cannot be restarted, and this return comes before any charge or
		// chakra is taken.
		if (vars.substitution > 0) {
			return;
		}

		// Values are clamped again here because this path does not run the recharge class's
		// initializeData.
		int charges = Math.max(0, Math.min(MAX_CHARGES, data.m_128451_(CHARGES_KEY)));
		int timer = Math.max(0, data.m_128451_(TIMER_KEY));
		if (!creative && charges <= 0) {
			if (entity instanceof Player _player) {
				_player.m_5661_(Component.m_237115_("text.sub_recharge"), true);
			}
			return;
		}

		if (!creative) {
			// A new 200-tick countdown starts only when none is running, that is, at full charges
			// or with the timer at 0. Spending the second charge mid-countdown keeps the existing
			// timer, so 120 ticks left stays 120.
			if (charges == MAX_CHARGES || timer <= 0) {
				data.m_128405_(TIMER_KEY, RECHARGE_TICKS);
			}
			data.m_128405_(CHARGES_KEY, charges - 1);
			vars.chakra -= 100;
			if (entity instanceof Player _player) {
				SubstitutionChargeRechargeProcedure.syncCharge(_player);
			}
		}

		// The player tick handler lowers this by one each tick.
		vars.substitution = 40;
		vars.syncPlayerVariables(entity);

		if (entity.m_9236_() instanceof ServerLevel _level) {
			_level.m_6269_(null, entity,
					BuiltInRegistries.f_256894_
							.m_7745_(new ResourceLocation("narutoto:chargingchakra")),
					SoundSource.PLAYERS, 2.5F, 1.0F);
		}
	}
}
