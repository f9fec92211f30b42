/*
 * Reacts to every entity joining a level but acts only on MakyoHyoshoEntity instances. It starts
 * their spawn animation at once, then runs a chain of queued tasks: ice particles, the spawn sound
 * and the haku_in_ice texture, later a second particle burst, the break sound and an effect, and
 * finally 1000 damage to the entity itself. The public execute overload runs the same sequence
 * without an event. Commands run from the entity's position at permission level 4, so the
 * distance=..64 selectors are measured from the entity.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.MakyoHyoshoEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MakyoHyoshoSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The event is passed through, but the private execute never reads it.
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof MakyoHyoshoEntity) {
			if (entity instanceof MakyoHyoshoEntity _datEntSetS)
				_datEntSetS.setAnimation("spawn.animation");
			// Everything after the animation waits for this first queued task, passed 5 as its
			// delay.
			NarutotoMod.queueServerWork(5, () -> {
				// Commands run only on the server side with a server present; on the client these
				// steps are skipped, but the texture change below still happens.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"particle narutoto:ice_particle ~ ~ ~ 3 3 3 1 800 force");
				if (entity instanceof MakyoHyoshoEntity animatable)
					animatable.setTexture("haku_in_ice");
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"playsound narutoto:makyo_hyosho_spawn player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				// These tasks are queued from inside the first one, so their delays count from
				// when it runs: with 5 then 53 and 55, the break effects come at 58 and the damage
				// at 60 from spawn, which keeps the break sound and effect before the damage.
				NarutotoMod.queueServerWork(53, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"particle narutoto:ice_particle ~ ~ ~ 3 3 3 1 800 force");
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
								"playsound narutoto:makyo_hyosho_break player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					// The effect lasts 60 at amplifier 1, with the ambient and visible flags both
					// false, so no particles are shown.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
				});
				// The entity damages itself by 1000 using a damage type looked up from the level's
				// registry; unlike the other steps, this one has no client-side check.
				NarutotoMod.queueServerWork(55,
						() -> entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000));
			});
		}
	}
}
