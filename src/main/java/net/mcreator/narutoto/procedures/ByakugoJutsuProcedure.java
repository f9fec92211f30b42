/*
 * Toggles a buff state on a player through the if_byakugo capability value. Value 0 is treated as
 * off, 1 as active and 2 as a charging state. Pressing while standing with stored byakugo chakra
 * activates it and grants effects. Pressing while sneaking with room in the store, and at least 15
 * chakra, enters state 2. Any press while in state 1 or 2 resets to 0 and removes the effects.
 * Each state change is written through the capability and synced, and sounds, particles and
 * effects are issued as server commands.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ByakugoJutsuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double reverse = 0;
		// Capability reads fall back to a fresh PlayerVariables when the entity has none, so such
		// entities see default values, and the ifPresent writes below do nothing for them.
		if (!entity.m_6144_() && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo == 0
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra > 0) {
			// Commands run only server-side, at permission level 4, positioned and rotated as the
			// entity, so ~ and @s refer to it.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("playsound narutoto:byakugo player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
			}
			{
				// The state is set to 1 before the particle and effect commands, but those depend
				// only on this branch being taken.
				double _setval = (double) 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_byakugo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("particle narutoto:chakra ~ ~ ~ 0.3 0.5 0.3 0.5 20 force"));
			}
			// The infinite duration means the effects last until the else branch removes them; the
			// trailing true hides their particles.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("effect give @s minecraft:speed infinite 5 true"));
			}
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("effect give @s minecraft:strength infinite 6 true"));
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo != 1
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo != 2) {
			// Reached when if_byakugo is 0 but the activate test failed, or when it holds a value
			// other than 0, 1 or 2. Only sneaking with if_byakugo at 0 and byakugo_chakra below
			// its maximum continues; otherwise the press does nothing.
			if (entity.m_6144_() && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).if_byakugo == 0
					&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra < (entity
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).byakugo_chakra_maximum) {
				// Example: chakra 20 enters charging and chakra 10 shows the message. Here chakra
				// is only compared, never deducted.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 15) {
					{
						double _setval = (double) 2;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_byakugo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								("playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				} else {
					// Passing true sends the translated text to the action bar rather than chat.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
				}
			}
		} else {
			{
				// Covers states 1 and 2, so a second press ends charging as well as the active
				// buff.
				double _setval = (double) 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_byakugo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Removes two mob effects directly on any living entity, without checking whether they
			// were present.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
			}
			// Stops the activation sound for nearby players in case it is still playing.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("stopsound @a[distance=..64] player narutoto:byakugo"));
			}
		}
	}
}
