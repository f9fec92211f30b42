/*
 * Handles a player right-clicking another entity with the shosen jutsu selected, and works as a
 * toggle on the player's using_shosen flag. The Forge handler filters by hand, then passes the
 * target as entity and the player as sourceentity to the private execute; the public overload
 * reaches the same code with a null event. Starting requires the target to pass the comparison
 * whose failure reports text.it_full, no GENJUTSU on the source, and at least 100 chakra. It
 * applies effects and plays a sound at once, then sets flags on both entities in queued work.
 * Stopping clears the flags, stops the jutsu sound and applies a short animation effect.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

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
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShosenJutsuEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only events whose hand equals the value m_7655_ gives for the player go on, so an
		// interaction that fires once per hand is handled for just that one hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double r = 0;
		// When the capability is absent, a fresh PlayerVariables supplies the default
		// jutsu_choosed_name. The key is resolved through getString, so the stored name must match
		// that resolved text exactly.
		if (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.shosen_jutsu").getString()))) {
			// A target that is not a LivingEntity yields -1 on both sides, and since -1 < -1 is
			// false, it gets the text.it_full message.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				// using_shosen acts as a toggle: 0 starts the jutsu, 1 stops it, and any other
				// value takes neither branch.
				if (sourceentity.getPersistentData().m_128459_("using_shosen") == 0) {
					// The start path below puts GENJUTSU on the source for 10 ticks, so a repeat
					// click during that window is refused here with text.cannotuse instead of
					// starting twice.
					if ((sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cannotuse").getString())), (true));
					} else if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 10, 18, false, false));
						{
							Entity _ent = sourceentity;
							// The command runs as the source entity at permission level 4, and
							// only when the level check passes and m_20194_ returns non-null;
							// playsound reaches every player within 64 blocks.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
						// Flags are written only inside this queued work, so until it runs
						// using_shosen is still 0, and the GENJUTSU check above is what blocks a
						// second start.
						NarutotoMod.queueServerWork(10, () -> {
							{
								Entity _ent = sourceentity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("playsound narutoto:shosen_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
							}
							sourceentity.getPersistentData().m_128347_("using_shosen", 1);
							sourceentity.getPersistentData().m_128347_("using_shosen_for_other", 1);
							entity.getPersistentData().m_128347_("if_shosen", 1);
							// The target keeps the source's m_20149_ string under shosen_user,
							// which links it back to the entity that started the jutsu on it.
							entity.getPersistentData().m_128359_("shosen_user", sourceentity.m_20149_());
						});
					} else {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), (true));
					}
				} else if (sourceentity.getPersistentData().m_128459_("using_shosen") == 1) {
					// Stopping clears if_shosen on the entity clicked in this interaction and
					// leaves shosen_user as it is.
					sourceentity.getPersistentData().m_128347_("using_shosen", 0);
					sourceentity.getPersistentData().m_128347_("using_shosen_for_other", 0);
					entity.getPersistentData().m_128347_("if_shosen", 0);
					{
						Entity _ent = sourceentity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
					{
						// stopsound has no range, so the shosen_jutsu sound stops for every
						// player, not just those near the source.
						Entity _ent = sourceentity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("stopsound @a player narutoto:shosen_jutsu"));
					}
					// After queued work with count 2, a two-tick JUTSU_ANIMATION_EFFECT with
					// amplifier -1 is applied, unlike the amplifier 18 used when starting.
					NarutotoMod.queueServerWork(2, () -> {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 2, -1, false, false));
					});
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.it_full").getString())), (true));
			}
		}
	}
}
