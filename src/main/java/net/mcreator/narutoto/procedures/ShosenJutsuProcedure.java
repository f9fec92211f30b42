/*
 * Toggles the shosen jutsu on the entity itself through its persistent using_shosen flag. With the
 * flag at 0, it requires the entity to pass the comparison whose failure reports text.you_full and
 * to have at least 100 chakra. It then applies GENJUTSU and an animation effect and plays the
 * charging sound; in queued work it plays the jutsu sound and sets using_shosen and if_shosen to
 * 1. With the flag at 1, it clears both flags, stops the jutsu sound for all players and applies a
 * two-tick animation effect. Unlike the entity-targeted procedure, it checks neither the chosen
 * jutsu name nor GENJUTSU.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShosenJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// The flag check comes before the comparison below, so stopping works whatever that
		// comparison would give.
		if (entity.getPersistentData().m_128459_("using_shosen") == 0) {
			// Non-living entities read -1 on both sides; -1 < -1 is false, so they get
			// text.you_full.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				// The bound is inclusive: 100 chakra starts the jutsu, 99.5 gets
				// text.notenoughchakra, and without the capability a fresh PlayerVariables
				// supplies the value.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
					// Both effects last 10 ticks, the same count passed to queueServerWork below;
					// GENJUTSU has amplifier 1 and the animation has amplifier 18, and neither is
					// ambient or visible.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 10, 18, false, false));
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
					// Flags are set only when this queued work runs, so until then using_shosen
					// stays 0 and another call would pass the start checks again.
					NarutotoMod.queueServerWork(10, () -> {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("playsound narutoto:shosen_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
						entity.getPersistentData().m_128347_("using_shosen", 1);
						entity.getPersistentData().m_128347_("if_shosen", 1);
					});
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.you_full").getString())), (true));
			}
		} else if (entity.getPersistentData().m_128459_("using_shosen") == 1) {
			// Clearing both flags here ends the jutsu at once, and the stopsound below has no
			// range, so it silences the jutsu sound for every player.
			entity.getPersistentData().m_128347_("using_shosen", 0);
			entity.getPersistentData().m_128347_("if_shosen", 0);
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
									4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("stopsound @a player narutoto:shosen_jutsu"));
			}
			// Queued with count 2, this applies a two-tick animation effect with amplifier -1.
			NarutotoMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, -1, false, false));
			});
		}
	}
}
