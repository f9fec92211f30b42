/*
 * Pays out mail mission 7 when one of the three MissingNin entity types dies. On each death it
 * takes the dying mob's current target from m_5448_, so the reward follows whoever the mob was
 * targeting, not whoever landed the blow. If that target's mission is 17, the value
 * Mail7YesProcedure writes, its mission and mission2_count are reset to 0 and it gains 1200
 * ninja_experience and 300 money, each synced. It also gets a chat line and a levelup sound. The
 * same payout goes separately to the owner of a tamed-animal target whose own mission is 17.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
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
 * The class is registered on the Forge event bus, so onEntityDeath runs for every living death;
 * the type check inside execute does the filtering.
 */
@Mod.EventBusSubscriber
public class Mail7CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point without an event; the event is never read in the body, so both paths behave the
	 * same.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any other entity type returns with nothing changed.
		if (entity instanceof MissingNinEntity || entity instanceof MissingNinCampEntity || entity instanceof MissingNinWildEntity) {
			// A dead mob with no target pays nothing; a target without the capability is read as a
			// fresh PlayerVariables.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 17)) {
				{
					// Resetting mission to 0 lets the Yes procedures accept a new mail, since they
					// only proceed when mission is 0.
					double _setval = 0;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				{
					// mission2_count is cleared along with the mission so no count carries over.
					double _setval = 0;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission2_count = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				{
					// The sum is taken before ifPresent, so 500 experience becomes 1700; every
					// write syncs the target on its own.
					double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1200;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ninja_experience = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				{
					// For example, 50 money becomes 350.
					double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 300;
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					});
				}
				// The message is sent only when the target is a Player and only on the server
				// side.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof Player _player) {
					if (!_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission7.complete").getString())), false);
					}
				}
				{
					// _ent is non-null here because the branch already required a target.
					Entity _ent = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The command runs at permission level 4 from the target's position and
						// plays the sound at volume 2, pitch 1 and minimum volume 0.3 to all
						// players within 64 blocks.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								("playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
			}
			// the reward goes to the owner when the slain ninja was targeting a tamed animal
			if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null)) != null)) {
				// The owner's own mission value decides here, checked apart from the first branch;
				// a target that is a Player cannot also be a TamableAnimal.
				if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 17) {
					{
						// The owner gets the same resets and rewards as a direct target.
						double _setval = 0;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null);
						});
					}
					{
						double _setval = 0;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission2_count = _setval;
							capability.syncPlayerVariables(
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null);
						});
					}
					{
						// The sum is taken before writing, so an owner with 0 experience ends with
						// 1200.
						double _setval = ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience
								+ 1200;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ninja_experience = _setval;
							capability.syncPlayerVariables(
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null);
						});
					}
					{
						// For example, 20 money becomes 320.
						double _setval = ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money
								+ 300;
						(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null);
						});
					}
					// A chat line is shown only when the owner is a Player and only on the server.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof Player _player) {
						if (!_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission7.complete").getString())), false);
						}
					}
					{
						// The owner is non-null here, because the enclosing check required it.
						Entity _ent = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamIsOtherTame ? _tamIsOtherTame.m_269323_() : null;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
					}
				}
			}
		}
	}
}
