/*
 * Plays a random attack sound on a living entity that is hit by a ninja attacker. The Forge
 * LivingAttackEvent handler passes the damage source and its causing entity into execute, and a
 * public overload lets callers use the same logic without an event. The sound is chosen from four
 * equal bands of one random number, at volume 1.5 from the struck entity.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackSoundProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The causing entity can be null, as with damage that has no entity behind it; execute
			// then returns without a sound.
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double random_number = 0;
		double r = 0;
		// The attacker qualifies through either entity-type tag or through ninja == 1 in its
		// player-variables capability; an entity lacking the capability is judged on a newly built
		// PlayerVariables. The damage must also be one of the two listed damage types.
		if (entity instanceof LivingEntity
				&& ((sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja")))
						|| sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja")))
						|| (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja == 1)
						&& (damagesource.m_276093_(DamageTypes.f_268464_) || damagesource.m_276093_(DamageTypes.f_268566_)))) {
			// Values in [0, 1) split into quarters; for example, 0.3 plays attack2.
			random_number = Math.random();
			if (random_number >= 0 && random_number <= 0.25) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack1")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.25 && random_number <= 0.5) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack2")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.5 && random_number <= 0.75) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack3")), SoundSource.PLAYERS, 1.5F, 1.0F);
			} else if (random_number > 0.75 && random_number <= 1) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "attack4")), SoundSource.PLAYERS, 1.5F, 1.0F);
			}
		}
	}
}
