/*
 * Checks a Jiraiya NPC on every living tick and ends its sage mode and Amaterasu flag once it is
 * out of combat. Each check queues work with 20 and tests the same tags again when that work runs,
 * so a state that resumes before then is kept. Ending sage mode removes two effects, restores base
 * armor and attack damage through commands, plays a sound, resets the texture and reapplies a long
 * effect.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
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
public class JiraiyaCancelSageModeProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof JiraiyaNPCEntity) {
			// While both tags hold, a new task is queued on every tick, so about 20 can be pending
			// at once. The first one to run clears sagemode, and the rest then fail the re-check
			// and do nothing.
			if (entity.getPersistentData().m_128459_("if_battle") == 0 && entity.getPersistentData().m_128459_("sagemode") == 1) {
				NarutotoMod.queueServerWork(20, () -> {
					// The tags are read again because they can change during the wait; if battle
					// has resumed, sage mode stays on.
					if (entity.getPersistentData().m_128459_("sagemode") == 1 && entity.getPersistentData().m_128459_("if_battle") == 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19596_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19605_);
						entity.getPersistentData().m_128347_("sagemode", 0);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// Runs as the entity itself with permission level 4, so @s selects
								// it; base armor becomes 25 and base attack damage becomes 20.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/attribute @s minecraft:generic.armor base set 25");
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"attribute @s minecraft:generic.attack_damage base set 20");
							}
						}
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1.0F);
						if (entity instanceof JiraiyaNPCEntity replacement) {
							replacement.setTexture("jiraiya");
						}
						// The f_19606_ effect is reapplied with duration 999999 and amplifier 2,
						// in a task queued with 1 after the effect removals above.
						NarutotoMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 2, false, false));
						});
					}
				});
			}
			// The same delayed re-check applies to Amaterasu: with has_target at 0 and
			// get_amaterasu at 1, the flag is cleared and the extinguish sound plays, and later
			// queued tasks do nothing once the flag is 0.
			if (entity.getPersistentData().m_128459_("has_target") == 0 && entity.getPersistentData().m_128459_("get_amaterasu") == 1) {
				NarutotoMod.queueServerWork(20, () -> {
					if (entity.getPersistentData().m_128459_("get_amaterasu") == 1 && entity.getPersistentData().m_128459_("has_target") == 0) {
						entity.getPersistentData().m_128347_("get_amaterasu", 0);
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1.0F);
					}
				});
			}
		}
	}
}
