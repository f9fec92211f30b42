/*
 * Casts the rasenshuriken. No rasengan may be out, the main hand must be empty, and the caster
 * needs 500 chakra and a rasenshuriken_cd of 0 or less; every failure except the first shows a
 * message. Unlike the rasengan, no charge is required. The cost and cooldown are taken at once
 * (creative players are exempt), and a charging sound and a 40-tick animation effect start. A task
 * queued with a delay of 20 gives the item, sets if_rasengan to 3, plays the sound, raises
 * rasengan_skilled by the world's a_skilled, and queues a second task that takes the item back
 * after a delay of 200.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Rasenshuriken (and the sage one): costs 500 chakra and sets rasenshuriken_cd to 15 (A rank), and puts the rasenshuriken in the main hand (if_rasengan 3).
 */
public class RasenshurikenJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// One rasengan in hand at a time.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_rasengan != 0)
			return;
		// The jutsu takes the main hand, so it must be empty.
		if (!IfEmptyHandProcedure.execute(entity)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needemptyhand").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			// The cast passes at 0 or below and sets the cooldown to 15.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasenshuriken_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						double _setval = 15;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rasenshuriken_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// At least 500 was checked above, so for example 620 becomes 120.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 500;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// The effect lasts 40 ticks at amplifier 1, without particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 40, 1, false, false));
				// The jutsu comes 20 later, after the charging sound.
				NarutotoMod.queueServerWork(20, () -> {
					// The hand is checked again when the task runs. If the player picked something
					// up in the meantime, the task ends here: the chakra and cooldown already
					// taken stay spent, and no item, flag or skill is given.
					if (entity instanceof LivingEntity _current && !_current.m_21205_().m_41619_())
						return;
					// The jutsu sits in the main hand as an item; the item deals the hit.
					if (entity instanceof LivingEntity _holder)
						_holder.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(NarutotoModItems.RASENSHURIKEN_ITEM.get()));
					{
						// if_rasengan stays 0 until this point, so it only begins blocking
						// rasengan casts once the item has been given.
						double _setval = 3;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_rasengan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Unused, it fades after 200: the hand empties and the flag drops, so it can be cast again.
					NarutotoMod.queueServerWork(200, () -> {
						// Only the rasenshuriken item is removed, leaving anything else held in
						// place; the flag goes back to 0 in any case.
						if (entity instanceof LivingEntity _holder && _holder.m_21205_().m_41720_() == NarutotoModItems.RASENSHURIKEN_ITEM.get())
							_holder.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
						{
							double _setval = 0;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.if_rasengan = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
					// This sound and the skill gain run only when the item was actually given.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "rasengan")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's a_skilled on every cast.
					{
						// rasengan_skilled is shared with the rasengan, which raises it by
						// c_skilled instead.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rasengan_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// The true flag sends the message above the hotbar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
