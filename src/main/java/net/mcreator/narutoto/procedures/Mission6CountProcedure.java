/*
 * When a MissingNinEntity dies, pays a reward to the entity its m_5448_ returns, or to the owner
 * of that entity if it is a TamableAnimal, but only while that recipient's mission variable is
 * exactly 6. The reward runs in a fixed order: mission is reset to 0, ninja_experience gains 1000,
 * money gains 300, a chat line is shown, a level-up sound plays, and a VFV procedure is called.
 * Every read and write goes through the player-variables capability, and each write is synced
 * straight away.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MissingNinEntity;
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
public class Mission6CountProcedure {
	/**
	 * Forge calls this for every living death, so the MissingNinEntity check further down is what
	 * limits the effect. A null event or a null dying entity is skipped before any work.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Lets other procedures run the same reward logic for an entity directly, with no death event;
	 * the event argument is then null and is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is only carried through; all decisions use the dying entity and what it
	 * refers to.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) {
			return;
		}
		// Two separate checks follow: the first rewards the m_5448_ result itself, and the second
		// rewards the m_269323_ result when the m_5448_ result is a TamableAnimal. A player target
		// is not a TamableAnimal, so one death pays out through only one of the two paths.
		if (entity instanceof MissingNinEntity) {
			// Reward the target of the slain missing-nin when it is on mission 6
			if ((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null) != null
					&& (((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission == 6.0)) {
				{
					// The new value is computed before the lambda because a lambda can only
					// capture effectively final locals. Setting mission to 0 first means a later
					// death will no longer match mission 6, so the reward is paid once per
					// mission.
					double _setval = 0;
					(entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null));
							});
				}
				{
					// The old value is read with orElse and a default PlayerVariables. If the
					// capability is absent, the sum is still computed, but ifPresent writes
					// nothing. Example: ninja_experience 250 becomes 1250, and money 40 becomes
					// 340 in the next block.
					double _setval = ((((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience) + 1000);
					(entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null));
							});
				}
				{
					double _setval = ((((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).money) + 300);
					(entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null));
							});
				}
				// The "mission6.complete" key goes through getString and is wrapped as a new
				// component before sending, so the player receives a plain string.
				if ((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("mission6.complete").getString()), false);
				{
					Entity _ent = (entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null);
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs a command with permission level 4, positioned at the rewarded
						// entity. Because it targets "@a ~ ~ ~", every player hears the level-up
						// sound from that spot at volume 2.5, pitch 1 and minimum volume 0.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.player.levelup player @a ~ ~ ~ 2.5 1 0");
					}
				}
				// Called with the dead missing-nin, and only after the reward has been written.
				VFVTargetProcedure.execute(entity);
			}
			// Same reward for the owner of a tamed target
			if (((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
					? _toTame.m_269323_()
					: null) != null) {
				// Applies the same mission == 6.0 exact double comparison to the owner, so a value
				// such as 6.5 does not qualify.
				if ((((((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
						? _toTame.m_269323_()
						: null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 6.0))) {
					{
						double _setval = 0;
						((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.mission = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
													? _toTame.m_269323_()
													: null);
								});
					}
					{
						// Uses the same read-then-write pattern as the first path: the owner's
						// experience rises by 1000 here and money by 300 below.
						double _setval = ((((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
								? _toTame.m_269323_()
								: null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000);
						((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ninja_experience = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
													? _toTame.m_269323_()
													: null);
								});
					}
					{
						double _setval = ((((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
								? _toTame.m_269323_()
								: null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).money + 300);
						((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.money = _setval;
									capability.syncPlayerVariables(
											(entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
													? _toTame.m_269323_()
													: null);
								});
					}
					if (((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
							? _toTame.m_269323_()
							: null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission6.complete").getString()), false);
					{
						Entity _ent = ((entity instanceof Mob _entGetTarFrTa ? _entGetTarFrTa.m_5448_() : null) instanceof TamableAnimal _toTame
								? _toTame.m_269323_()
								: null);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.player.levelup player @a ~ ~ ~ 2.5 1 0");
						}
					}
					// This is the owner-path counterpart of the call above, again made after the
					// reward is stored.
					VFVTargetOwnerProcedure.execute(entity);
				}
			}
		}
	}
}
