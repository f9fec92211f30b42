/*
 * Handles each living-entity attack. When the attacker has if_juken set to 1, is under neither
 * genjutsu effect and is not hitting a tamable animal that m_21830_ ties to it, the target gets
 * NO_JUTSU, a hit sound and chakra particles through server commands, then extra jutsu damage
 * scaled by the attacker's taijutsu and Hyuga skill. Both of the attacker's skill counters then
 * grow by the world's c_skilled_attack.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JukenAttackProcedure {

	/**
	 * The attacked entity, its level, the source and the source's m_7639_ entity are passed on, so
	 * a source without that entity stops at the null check below.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The damage type must be DamageTypes.f_268464_ and if_juken must be exactly 1. A
		// non-living attacker counts as having neither genjutsu effect, and the last clause skips
		// a tamable target for which m_21830_ holds with the attacker.
		if (damagesource.m_276093_(DamageTypes.f_268464_) && sourceentity.getPersistentData().m_128459_("if_juken") == 1
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) : false) == false
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()) : false) == false
				&& !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt2 && _tamEnt.m_21830_(_livEnt2))) {
			// 60 ticks is three seconds at amplifier 1, with the ambient and particle flags off,
			// and it is applied only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.NO_JUTSU.get(), 60, 1, false, false));
			{
				Entity _ent = entity;
				// The command runs from the target's position at permission level 4, so the sound
				// plays to every player within 64 blocks at volume 2, pitch 1 and minimum volume
				// 0.3.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:juken_hit player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"particle narutoto:chakra_still ~ ~0.5 ~ 0.1 0.1 0.1 0.2 10 force");
				}
			}
			// Damage is (10 + (taijutsu_skilled + hyuga_skilled) / 2 / 8 + attribute_taijutsu *
			// 0.5) / 15, using skill values from before this hit. For example, skills of 160 and 0
			// with attribute 10 give (10 + 10 + 5) / 15 ≈ 1.67. An attacker without the capability
			// reads a fresh PlayerVariables.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
					ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity), (float) ((10 + ((((sourceentity
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
							+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled)
							/ 2) / 8 + ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 0.5)))
							/ 15));
			{
				// ifPresent writes and syncs the incremented value only when the attacker has the
				// capability.
				double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled
						+ NarutotoModVariables.MapVariables.get(world).c_skilled_attack;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.taijutsu_skilled = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// hyuga_skilled grows by the same c_skilled_attack step.
				double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled
						+ NarutotoModVariables.MapVariables.get(world).c_skilled_attack;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hyuga_skilled = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
