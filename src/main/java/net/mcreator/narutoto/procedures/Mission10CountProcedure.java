/*
 * When a missing-nin entity dies, advances a mission counter in the player-variables capability of
 * the entity returned by its m_5448_, or of the owner of a TamableAnimal in that slot. While
 * "mission" is 10 and "mission2_count" is below 4, each kill adds 1. The kill that finds the count
 * at 4 or more sets both fields to 0, plays a level-up sound and grants every remaining criterion
 * of the "narutoto:jonin" advancement. Starting from 0, kills one to four bring the count to 4 and
 * the fifth completes the mission. The two holders are handled by separate blocks, each checked on
 * its own.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission10CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Rejects a missing event or entity before anything is read from them.
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code credit a death without an event; the event argument is not read in the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof MissingNinWildEntity || entity instanceof MissingNinEntity || entity instanceof MissingNinCampEntity) {
			// Kill credited to the targeted player directly
			if ((entity instanceof Mob _settm ? _settm.m_5448_() : null) != null) {
				// When the capability is absent, orElse yields a new PlayerVariables whose
				// defaults decide these checks, while the writes below go through ifPresent, so a
				// holder without the capability is never changed.
				if (((entity instanceof Mob _getm ? _getm.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 10) {
					if (((entity instanceof Mob _getm ? _getm.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 4) {
						{
							// Reads the count and adds 1 before writing it, then calls
							// syncPlayerVariables with the same holder after the write.
							double _setval = ((entity instanceof Mob _getm ? _getm.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							(entity instanceof Mob _settm2 ? _settm2.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _syncm ? _syncm.m_5448_() : null);
							});
						}
					} else {
						{
							// "mission" is reset before the count, each with its own write and
							// sync call.
							double _setval = 0;
							(entity instanceof Mob _settm2 ? _settm2.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _syncm ? _syncm.m_5448_() : null);
							});
						}
						{
							double _setval = 0;
							(entity instanceof Mob _settm2 ? _settm2.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _syncm ? _syncm.m_5448_() : null);
							});
						}
						{
							// The holder is non-null here because of the check above; the command
							// runs as that entity with permission level 4, so the sound plays at
							// its position to players within 64 blocks.
							Entity _ent = entity instanceof Mob _getm2 ? _getm2.m_5448_() : null;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						// Only a ServerPlayer holder gets the advancement; if it is already done
						// nothing is granted, and otherwise awarding each remaining criterion
						// completes it.
						if ((entity instanceof Mob _getm3 ? _getm3.m_5448_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jonin"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
			// Kill credited to the owner of a targeted tamed animal
			if (((entity instanceof Mob _settm3 ? _settm3.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null) != null) {
				if (((entity instanceof Mob _getm4 ? _getm4.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).mission == 10) {
					if (((entity instanceof Mob _getm5 ? _getm5.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).mission2_count < 4) {
						{
							// As above, the count is read, raised by 1, written through ifPresent
							// and synced with the same owner.
							double _setval = ((entity instanceof Mob _getm6 ? _getm6.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count + 1;
							((entity instanceof Mob _settm4 ? _settm4.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _syncm2 ? _syncm2.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null);
									});
						}
					} else {
						{
							// "mission" is reset before "mission2_count", so neither check above
							// passes again until "mission" is set back to 10.
							double _setval = 0;
							((entity instanceof Mob _settm4 ? _settm4.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _syncm2 ? _syncm2.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null);
									});
						}
						{
							double _setval = 0;
							((entity instanceof Mob _settm4 ? _settm4.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _syncm2 ? _syncm2.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null);
									});
						}
						{
							// The owner is non-null here because of the enclosing check, so the
							// level-up sound is centred on the owner, not on the animal.
							Entity _ent = (entity instanceof Mob _getm7 ? _getm7.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						// The advancement goes to the owner only when it is a ServerPlayer, under
						// the same already-done check as the first block.
						if (((entity instanceof Mob _getm8 ? _getm8.m_5448_() : null) instanceof TamableAnimal _e ? _e.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jonin"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
	}
}
