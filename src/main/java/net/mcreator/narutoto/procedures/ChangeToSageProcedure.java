/*
 * Switches a JiraiyaNPCEntity into a sage state once during a fight. The living-tick handler
 * passes every living entity, and only a Jiraiya with m_21223_ in (0, 200], sagemode 0, if_battle
 * 1 and has_target 1 is changed: new texture, CHAKRA particles, two long effects, two sounds, and
 * base armor and attack damage set to 30 through commands. Setting sagemode to 1 stops the change
 * from repeating on later ticks.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChangeToSageProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity on every tick; the type check in execute leaves only the
		// Jiraiya NPC.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point without an event; the body never reads the event argument.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities give -1 and fail the above-zero test; the switch waits until
		// m_21223_ drops to 200 or below.
		if (entity instanceof JiraiyaNPCEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 200
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && entity.getPersistentData().m_128459_("sagemode") == 0
						&& entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1)) {
			{
				if (entity instanceof JiraiyaNPCEntity _datEntSetS)
					_datEntSetS.setTexture("jiraiya_sage");
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(NarutotoModParticleTypes.CHAKRA.get(), x, y, z, 30, 1, 2, 1, 0.2);
			{
				Entity _ent = entity;
				// Set before the effects and commands, so the condition fails from the next tick
				// on.
				_ent.getPersistentData().m_128347_("sagemode", 1);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 999999, 2, (false), (false)));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sage_mode")), SoundSource.PLAYERS, 2.5F, 1.0F);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jiraiya_sage_voice")), SoundSource.PLAYERS, 2.5F, 1.0F);
			{
				Entity _ent = entity;
				// Both attribute commands run as the entity with permission level 4, so @s changes
				// the entity's own base values.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/attribute @s minecraft:generic.armor base set 30");
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.attack_damage base set 30");
			}
		}
	}
}
