/*
 * Rewards mission 25 when a HyugaNPCEntity or NejiNPCEntity dies. On each LivingDeathEvent the
 * dying entity's mob target is examined, or the owner of a tamed target. If that recipient's
 * player-variables capability holds mission 25, the mission is reset to 0, ninja_experience rises
 * by 1600 and money rises by 800, with each change synced on its own. A player recipient then gets
 * a completion message, and a level-up sound is played through a server command. The event hook
 * and the public entry point both lead into one private method, so callers without an event pass
 * null.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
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
 * Registration on the Forge event bus makes onEntityDeath run on every living entity death without
 * any manual subscription.
 */
@Mod.EventBusSubscriber
public class Mail15CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The event is forwarded along with its entity, but the shared logic never reads the event
		// itself.
		if (event != null && event.getEntity() != null)
			execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no death event; the rewards it gives are the same as on
	 * the event path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Deaths of any other entity type fall through with no effect.
		if ((entity instanceof HyugaNPCEntity || entity instanceof NejiNPCEntity)) {
			// the NPC's target completes the mission directly
			if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) != null && (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 25) {
				{
					// The mission is cleared before the rewards are added, so a later death of
					// another such NPC finds the mission no longer at 25 and pays nothing more.
					double _setval = 0;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						// Each field change is synced separately, so one reward sends three syncs.
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				{
					// The new value is read from the capability before the write. If the
					// capability is absent, the fallback PlayerVariables supplies the base value,
					// but ifPresent then writes nothing. For example, 400 experience becomes 2000.
					double _setval = (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1600;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ninja_experience = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				{
					// Same read-then-add pattern: 100 money becomes 900.
					double _setval = (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 800;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				// The message goes only to a Player recipient, and only when m_5776_ is false on
				// its level. A non-player target that has the capability still gets the rewards
				// but no message.
				if ((entity instanceof Mob _entGetTarg2 ? _entGetTarg2.m_5448_() : null) instanceof Player && !((entity instanceof Mob _entGetTarg3 ? _entGetTarg3.m_5448_() : null).m_9236_().m_5776_())) {
					((Player) (entity instanceof Mob _entGetTarg4 ? _entGetTarg4.m_5448_() : null)).m_5661_(Component.m_237113_((Component.m_237115_("mail.mission14.complete").getString())), (false));
				}
				{
					Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
					// _ent needs no null check here because the enclosing condition already
					// required a non-null target; the command is dispatched only when a server is
					// available.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs as the recipient at permission level 4, so ~ ~ ~ resolves to the
						// recipient's position. The level-up sound reaches all players within 64
						// blocks at volume 2, pitch 1 and minimum volume 0.3.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
			}
			// the owner of a tamed target completes the mission
			if (((entity instanceof Mob _entGetTarg5 ? _entGetTarg5.m_5448_() : null) instanceof TamableAnimal _tamIsTamed0 ? _tamIsTamed0.m_269323_() : null) != null && ((((entity instanceof Mob _entGetTarg6 ? _entGetTarg6.m_5448_() : null) instanceof TamableAnimal _tamGetOwn1 ? _tamGetOwn1.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 25) {
				{
					// Repeats the direct-target steps with the owner of a TamableAnimal target as
					// the recipient. A target that is not tamable, or has no owner, yields null
					// and skips this branch.
					double _setval = 0;
					((entity instanceof Mob _entGetTarg7 ? _entGetTarg7.m_5448_() : null) instanceof TamableAnimal _tamGetOwn0 ? _tamGetOwn0.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarg8 ? _entGetTarg8.m_5448_() : null) instanceof TamableAnimal _tamGetOwn1 ? _tamGetOwn1.m_269323_() : null);
					});
				}
				{
					// Experience and money again use read-then-add, with the same amounts of 1600
					// and 800.
					double _setval = ((((entity instanceof Mob _entGetTarg9 ? _entGetTarg9.m_5448_() : null) instanceof TamableAnimal _tamGetOwn2 ? _tamGetOwn2.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1600;
					((entity instanceof Mob _entGetTarg10 ? _entGetTarg10.m_5448_() : null) instanceof TamableAnimal _tamGetOwn3 ? _tamGetOwn3.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ninja_experience = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarg11 ? _entGetTarg11.m_5448_() : null) instanceof TamableAnimal _tamGetOwn4 ? _tamGetOwn4.m_269323_() : null);
					});
				}
				{
					double _setval = ((((entity instanceof Mob _entGetTarg12 ? _entGetTarg12.m_5448_() : null) instanceof TamableAnimal _tamGetOwn5 ? _tamGetOwn5.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 800;
					((entity instanceof Mob _entGetTarg13 ? _entGetTarg13.m_5448_() : null) instanceof TamableAnimal _tamGetOwn6 ? _tamGetOwn6.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarg14 ? _entGetTarg14.m_5448_() : null) instanceof TamableAnimal _tamGetOwn7 ? _tamGetOwn7.m_269323_() : null);
					});
				}
				// An owner gets the message only if it is a Player on a level where m_5776_ is
				// false.
				if (((entity instanceof Mob _entGetTarg15 ? _entGetTarg15.m_5448_() : null) instanceof TamableAnimal _tamGetOwn8 ? _tamGetOwn8.m_269323_() : null) instanceof Player && !(((entity instanceof Mob _entGetTarg16 ? _entGetTarg16.m_5448_() : null) instanceof TamableAnimal _tamGetOwn9 ? _tamGetOwn9.m_269323_() : null).m_9236_().m_5776_())) {
					((Player) ((entity instanceof Mob _entGetTarg17 ? _entGetTarg17.m_5448_() : null) instanceof TamableAnimal _tamGetOwn10 ? _tamGetOwn10.m_269323_() : null)).m_5661_(Component.m_237113_((Component.m_237115_("mail.mission14.complete").getString())), (false));
				}
				{
					Entity _ent = (entity instanceof Mob _entGetTarg18 ? _entGetTarg18.m_5448_() : null) instanceof TamableAnimal _tamGetOwn11 ? _tamGetOwn11.m_269323_() : null;
					// The branch condition already checked that the owner is non-null, so _ent can
					// be used directly.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
			}
		}
	}
}
