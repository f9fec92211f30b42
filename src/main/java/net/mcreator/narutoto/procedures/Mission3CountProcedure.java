/*
 * Credits kills of WhiteZetsuEntity mobs toward mission 3 and pays the reward when the kill count
 * is full. On every living death, the dying entity is checked, and the entity its m_5448_ returns
 * is credited, as is the m_269323_ of that entity when it is a TamableAnimal. Progress lives in
 * the NarutotoModVariables player capability: mission must equal 3, and mission2_count counts
 * kills. Each field change is followed by syncPlayerVariables. Both credit blocks run on the same
 * death, so one kill can advance both entities.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.WhiteZetsuEntity;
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

/**
 * Registered on the Forge event bus so that onEntityDeath is called for every LivingDeathEvent
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class Mission3CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The event and its entity are checked before use, so a death with no entity does nothing.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; the event is never read inside, so passing null
	 * changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The credited entity is evaluated again at every use instead of being stored once. Each read
	 * goes through orElse with a fresh default PlayerVariables, so a missing capability never
	 * throws. Each write goes through ifPresent, so an entity without the capability gets no
	 * update.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any other kind of dying entity is ignored, so no progress is made and no reward is
		// given.
		if (entity instanceof WhiteZetsuEntity) {
			// The null check must come first, because every later expression calls getCapability
			// on this result with no guard of its own.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission == 3) {
				// A count from 0 to 3 moves up by one. Counts run 0→1→2→3→4 over four kills, and
				// only the fifth kill, arriving at count 4, completes the mission. A count above 4
				// matches neither branch, so nothing changes.
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 4) {
					{
						// The new count is computed from a read taken before the write, for
						// example 2 + 1 = 3, and is then stored and synced.
						final double _value = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _value;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
						});
					}
				} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 4) {
					{
						// Completion resets mission to 0 first, so later kills fail the mission ==
						// 3 check until mission is set to 3 again. The count is then reset so the
						// next run starts from 0.
						final double _value = 0;
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _value;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
						});
					}
					{
						final double _value = 0;
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _value;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
						});
					}
					{
						// The reward adds 600 to ninja_experience and 150 to money. A player at
						// 1000 experience and 50 money ends at 1600 and 200. Each sum is read and
						// written separately, with a sync after each.
						final double _value = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 600;
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _value;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
						});
					}
					{
						final double _value = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).money + 150;
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _value;
							capability.syncPlayerVariables((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null));
						});
					}
					// The completion text is sent only to a Player and only when m_5776_ on that
					// player's level is false. The translation key is resolved with getString, and
					// the result is sent as literal text.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("mission3.complete").getString())), false);
					// The level-up sound is played through the server command dispatcher. The
					// command source sits at the credited entity's position and rotation, in its
					// ServerLevel, with permission level 4 and the entity's name. It reaches every
					// player within 64 blocks, at volume 2, pitch 1 and minimum volume 0.3.
					if (!(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_9236_().m_5776_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20194_() != null)
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20155_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_9236_() instanceof ServerLevel ? (ServerLevel) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_9236_() : null, 4,
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_7755_().getString(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5446_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_9236_().m_7654_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					// VFVTargetProcedure is handed the dying entity only after every reward field
					// has been written and synced.
					VFVTargetProcedure.execute(entity);
				}
			}
			// A kill by a tamed animal counts for the animal's owner
			if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)) != null
					&& ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission == 3) {
				// This block is a copy of the one above, but every read and write targets the
				// owner returned by m_269323_ on a TamableAnimal. For any other credited entity
				// that expression is null, so the whole block is skipped.
				if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 4) {
					{
						// The owner's count moves up by one per kill in the same way, for example
						// 3 + 1 = 4, and only the next kill completes the mission.
						final double _value = ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.mission2_count = _value;
									capability.syncPlayerVariables((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
								});
					}
				} else if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 4) {
					{
						// The owner's mission and count are reset in the same order as in the
						// direct branch, so a repeat kill cannot pay twice.
						final double _value = 0;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.mission = _value;
									capability.syncPlayerVariables((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
								});
					}
					{
						final double _value = 0;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.mission2_count = _value;
									capability.syncPlayerVariables((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
								});
					}
					{
						// The owner receives the same 600 experience and 150 money, each read,
						// written and synced on its own.
						final double _value = ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 600;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ninja_experience = _value;
									capability.syncPlayerVariables((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
								});
					}
					{
						final double _value = ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).money + 150;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.money = _value;
									capability.syncPlayerVariables((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
								});
					}
					// The message goes to the owner only when the owner is a Player and m_5776_ on
					// its level is false.
					if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("mission3.complete").getString())), false);
					// The sound command is built around the owner rather than the animal, so it
					// plays at the owner's position and under the owner's name.
					if (!(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_9236_().m_5776_()
							&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_20194_() != null)
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_20182_(),
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_20155_(),
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_9236_() instanceof ServerLevel
												? (ServerLevel) (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_9236_()
												: null,
										4, (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_7755_().getString(),
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_5446_(),
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).m_9236_().m_7654_(),
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					// VFVTargetOwnerProcedure is handed the dying entity, not the owner, so it
					// must find the owner again by itself.
					VFVTargetOwnerProcedure.execute(entity);
				}
			}
		}
	}
}
