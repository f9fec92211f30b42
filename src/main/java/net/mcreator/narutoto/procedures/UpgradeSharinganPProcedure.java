/*
 * Raises a player's sharingan level (capability field if_sharigan), plays an eye-opening sound and
 * syncs each change. From level 1: holding learn_mangekyo_sasuke without learn_eternal_sasuke
 * gives level 2 and sets mangekyo_count to 1. Holding both gives 3 if mangekyo_owner is "sasuke"
 * and 2 if it is "obito". From level 3: holding learn_rinnegan with sharingan_transplant false
 * gives 4 and the rinnegan sound. Advancement checks pass only for a ServerPlayer in a
 * ServerLevel, so for any other entity these branches change nothing, and other levels are left
 * untouched.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class UpgradeSharinganPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Runs before any capability read, so whatever it changes is seen by the checks below.
		FixRevokeBugProcedure.execute(entity);
		// If the capability is absent, orElse reads a fresh default object, and the later
		// ifPresent writes do nothing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 1.0) {
			// First branch: the mangekyo advancement is held and the eternal advancement is not.
			if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke"))).m_8193_())
					&& ((entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke"))).m_8193_()) == false)) {
				{
					// Each field write calls syncPlayerVariables separately, so this branch syncs
					// twice.
					double _setval = 2;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_sharigan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mangekyo_count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Played on the server with a null player, at volume 2.5 and pitch 1, from the
				// entity's position.
				if (entity != null && !entity.m_9236_().m_5776_()) {
					if (entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5F, 1);
				}
			} else if ((entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
					&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke"))).m_8193_())
					&& (entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
							&& _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke"))).m_8193_())) {
				// Exact string match; an owner other than "sasuke" or "obito" leaves the level at
				// 1 with no sound.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mangekyo_owner.equals("sasuke")) {
					{
						double _setval = 3;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_sharigan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity != null && !entity.m_9236_().m_5776_()) {
						if (entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5F, 1);
					}
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mangekyo_owner.equals("obito")) {
					{
						// The "obito" owner gets level 2 here, not 3, even though both
						// advancements are held.
						double _setval = 2;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_sharigan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity != null && !entity.m_9236_().m_5776_()) {
						if (entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5F, 1);
					}
				}
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 3.0) {
			// Only level 3 can advance to 4, and only when the eye is not marked as transplanted.
			if ((entity instanceof ServerPlayer _plr5 && _plr5.m_9236_() instanceof ServerLevel && _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_())
					&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sharingan_transplant == false)) {
				{
					double _setval = 4;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_sharigan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity != null && !entity.m_9236_().m_5776_()) {
					// Same volume and pitch as before, but a different sound id.
					if (entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "rinnegan_open")), SoundSource.PLAYERS, 2.5F, 1);
				}
			}
		}
	}
}
