/*
 * Advances or finishes mission 14 when a Ghast dies, crediting whatever the dying Ghast's
 * m_5448_() returns, or the entity m_269323_() returns when that result is a TamableAnimal. Forge
 * calls onEntityDeath for every LivingDeathEvent, and it forwards the event to the private
 * execute, as does the public execute(Entity). The state is kept in the player-variables
 * capability: mission, mission2_count, ninja_experience and money, each synced after it is
 * written. Mail4YesProcedure must first have set mission to 14. Progress needs two qualifying
 * deaths: the first moves mission2_count from 0 to 1, and the second pays the reward and clears
 * both fields.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mail4CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Lets other procedures run the same logic for an entity without a death event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A non-Ghast entity makes this expression null, so only Ghast deaths with a non-null
		// m_5448_() result get past here. The expression is evaluated again at each use below
		// rather than stored.
		if ((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) != null) {
			// If the capability is missing, orElse supplies a fresh PlayerVariables, so the checks
			// read default values while the ifPresent writes below do nothing.
			if (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).mission == 14) {
				// First qualifying death: mission2_count 0 < 1, so it becomes 1 and no reward is
				// given yet.
				if (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 1) {
					{
						// The new value is read before ifPresent runs, so the write is a plain
						// read-then-add of 1 and the sync follows straight after.
						double _setval = (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1);
						(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							capability.syncPlayerVariables(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						});
					}
				} else if (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 1) {
					{
						// Second qualifying death (mission2_count == 1). Setting mission back to 0
						// is what lets Mail4YesProcedure accept a mission again, since it only
						// acts on mission 0. A count above 1 matches neither branch and changes
						// nothing.
						double _setval = 0;
						(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						});
					}
					{
						// Clears the counter so a later run of mission 14 needs two new deaths.
						double _setval = 0;
						(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							capability.syncPlayerVariables(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						});
					}
					{
						// Reward of 1000 experience, e.g. 250 becomes 1250.
						double _setval = (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000);
						(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _setval;
							capability.syncPlayerVariables(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						});
					}
					{
						// Reward of 300 money, e.g. 40 becomes 340.
						double _setval = (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 300);
						(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						});
					}
					// The completion message goes only to a Player whose level's m_5776_() is
					// false. The translation key is resolved to text first and then wrapped as a
					// literal component.
					if ((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mail.mission4.complete").getString()), false);
					{
						// Runs playsound as a command sourced at the credited entity's position
						// with permission level 4, so every player within 64 blocks hears the
						// sound.
						Entity _ent = (entity instanceof Ghast ? ((Mob) entity).m_5448_() : null);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
			}
			// Second, independent path with the same counting and rewards. When the m_5448_()
			// result is a TamableAnimal, the credit goes to the entity its m_269323_() returns,
			// provided that is non-null.
			if (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg0 ? _tamIsTrg0.m_269323_() : null) != null) {
				// The mission 14 check reads the capability of the m_269323_() result, not of the
				// animal itself.
				if ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg1 ? _tamIsTrg1.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 14) {
					// As above, the first qualifying death only raises mission2_count from 0 to 1.
					if ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg2 ? _tamIsTrg2.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 1) {
						{
							// Reads the count before ifPresent writes it. Each sync targets the
							// same m_269323_() result.
							double _setval = ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg3 ? _tamIsTrg3.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1);
							((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg4 ? _tamIsTrg4.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamSync ? _tamSync.m_269323_() : null);
									});
						}
					} else if ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg5 ? _tamIsTrg5.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 1) {
						{
							// The completing death resets mission and mission2_count to 0, then
							// adds 1000 experience and 300 money, as in the first path.
							double _setval = 0;
							((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg6 ? _tamIsTrg6.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission = _setval;
										capability.syncPlayerVariables((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamSync ? _tamSync.m_269323_() : null);
									});
						}
						{
							double _setval = 0;
							((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg7 ? _tamIsTrg7.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamSync ? _tamSync.m_269323_() : null);
									});
						}
						{
							double _setval = ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg8 ? _tamIsTrg8.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000);
							((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg9 ? _tamIsTrg9.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ninja_experience = _setval;
										capability.syncPlayerVariables((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamSync ? _tamSync.m_269323_() : null);
									});
						}
						{
							double _setval = ((((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg10 ? _tamIsTrg10.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 300);
							((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg11 ? _tamIsTrg11.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.money = _setval;
										capability.syncPlayerVariables((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamSync ? _tamSync.m_269323_() : null);
									});
						}
						// The message is sent only if the m_269323_() result is a Player whose
						// level's m_5776_() is false.
						if (((entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg12 ? _tamIsTrg12.m_269323_() : null) instanceof Player _player
								&& !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("mail.mission4.complete").getString()), false);
						{
							// Plays the same level-up sound from this entity's position to players
							// within 64 blocks.
							Entity _ent = (entity instanceof Ghast ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTrg13 ? _tamIsTrg13.m_269323_() : null;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
				}
			}
		}
	}
}
