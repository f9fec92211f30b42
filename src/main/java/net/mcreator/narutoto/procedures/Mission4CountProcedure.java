/*
 * Rewards a player for finishing mission 4 when a WildBoarEntity dies. A Forge death listener
 * passes the dying entity to a private execute, which checks the entity returned by the boar's
 * m_5448_ and, if that entity is a TamableAnimal, the entity returned by its m_269323_. Each of
 * these whose PLAYER_VARIABLES_CAPABILITY holds mission 4 has mission reset to 0, gets 400
 * ninja_experience and 150 money, and then a VFV procedure, a translated completion message and a
 * level-up sound. Every capability write is synced at once.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.WildBoarEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission4CountProcedure {
	/**
	 * Runs for every LivingDeathEvent posted on the Forge bus; the null guard keeps a missing
	 * entity from reaching execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Lets other procedures run the same reward logic without an event object.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read, so both entry points behave the same.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Deaths of any other entity type return without changing anything.
		if (entity instanceof WildBoarEntity) {
			// the boar's target gets the reward directly
			if (((entity instanceof Mob _ent ? _ent.m_5448_() : null)) != null) {
				// When the capability is absent, orElse supplies a new PlayerVariables, so the
				// mission check reads that object; the ifPresent writes below then do nothing.
				if (((entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.mission == 4) {
					{
						// Setting mission to 0 before paying means a later boar death no longer
						// matches mission 4, so the rewards are paid once per accepted mission.
						double _setval = 0;
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _ent ? _ent.m_5448_() : null);
						});
					}
					{
						// Each reward re-reads the capability after the previous write and adds to
						// the current value, for example ninja_experience 100 becomes 500 and
						// money 30 becomes 180.
						double _setval = (entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 400;
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _ent ? _ent.m_5448_() : null);
						});
					}
					{
						double _setval = (entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).money + 150;
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity instanceof Mob _ent ? _ent.m_5448_() : null);
						});
					}
					// Called with the dying boar after the stats have already been written and
					// synced.
					VFVTargetProcedure.execute(entity);
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission4.complete").getString()), (false));
					// The playsound command runs at permission level 4 from the rewarded entity's
					// position, so every player within 64 blocks hears the level-up sound at
					// volume 2, pitch 1 and minimum volume 0.3.
					if (!(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_9236_().m_5776_() && (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20194_() != null)
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20182_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20155_(),
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_9236_() instanceof ServerLevel _ser ? _ser : null, 4,
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_7755_().getString(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_5446_(),
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_9236_().m_7654_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null)),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
			// when the boar was targeting a tamed animal, its owner gets the reward
			if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt
					? _tamIsEnt.m_269323_()
					: null) != null) {
				// This branch is not an else of the first, so the first reward does not stop it;
				// it repeats the same reset, rewards and sound for the m_269323_ entity.
				if (((((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()))
						.mission == 4)) {
					{
						// The order matches the first branch: the mission is cleared first, then
						// the experience and money are added.
						double _setval = 0;
						((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.mission = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null);
								});
					}
					{
						double _setval = ((((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience) + 400;
						((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ninja_experience = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null);
								});
					}
					{
						double _setval = (((((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money) + 150);
						((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.money = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null);
								});
					}
					// The owner variant of the VFV procedure, again given the dying boar.
					VFVTargetOwnerProcedure.execute(entity);
					if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission4.complete").getString()), (false));
					{
						// _owner cannot be null here, because the enclosing condition already
						// required a non-null m_269323_ result.
						Entity _owner = (entity instanceof Mob _ent ? _ent.m_5448_() : null) instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null;
						if (!_owner.m_9236_().m_5776_() && _owner.m_20194_() != null)
							_owner.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _owner.m_20182_(), _owner.m_20155_(),
											_owner.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, _owner.m_7755_().getString(),
											_owner.m_5446_(), _owner.m_9236_().m_7654_(), _owner),
									"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
			}
		}
	}
}
