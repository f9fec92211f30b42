/*
 * Counts zombie deaths toward the second mission of a player-variables capability and pays out on
 * completion. Each death is routed into the private execute, which checks the dying zombie: its
 * m_5448_ value must be a TamableAnimal whose m_269323_ result is non-null and whose capability
 * has mission 2. The first two such deaths raise mission2_count to 1 and then 2. The third resets
 * mission and count, adds 500 ninja_experience and 100 money, calls VFVTargetOwnerProcedure, sends
 * a message, and runs two server commands.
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
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission2CountProcedure {
	/**
	 * Fires for every living death; the zombie and mission checks are all done in execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The null guard keeps the private execute from being reached with a missing entity.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private method accepts
	 * because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is carried but unused, so both public entry points behave the same.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The && chain short-circuits, so each step is only evaluated once the earlier ones hold.
		// Being a TamableAnimal makes the m_5448_ value non-null, and the separate null check
		// guards the m_269323_ result before its capability is read. Every later use repeats the
		// same expression, so both values stay as checked here.
		if (entity instanceof Zombie && TargetNotNullProcedure.execute(entity)
				&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) != null
				&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 2) {
			// With the count below 2 a kill only increments, so counts go 0 to 1 and 1 to 2, and
			// the third qualifying kill takes the completion branch. A count above 2 matches
			// neither branch and nothing happens.
			if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
					.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 2) {
				(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count = (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
								.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
				((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)));
			} else if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
					.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 2) {
				(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission = 0;
				((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)));
				(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count = 0;
				((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)));
				(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience += 500;
				((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)));
				(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).money += 100;
				((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)
						.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)));
				{
					// Runs only on completion, after the rewards are applied and synced but before
					// the message and commands.
					VFVTargetOwnerProcedure.execute(entity);
				}
				// The message is sent only when the m_269323_ result is a Player and its m_5776_
				// check is false. The "mission2.complete" key is read into a string and wrapped
				// again before sending.
				if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("mission2.complete").getString())), (false));
				// The command runs only when m_5776_ is false and m_20194_ is non-null, since that
				// result supplies the command dispatcher. It executes at permission level 4, with
				// a source stack built from the m_269323_ result's own values.
				if (!(((((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_9236_().m_5776_()))
						&& ((((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_20194_() != null)) {
					(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_20182_(),
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_20155_(),
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null))
											.m_9236_() instanceof ServerLevel _srvLvl ? _srvLvl : null,
									4,
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_7755_().getString(),
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_5446_(),
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)).m_9236_().m_7654_(),
									(((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null))),
									"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				// Here the source stack is built from the zombie's m_5448_ value instead. The data
				// command copies that entity's own UUID into its Owner tag, because both selectors
				// are @s.
				if (!((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_9236_().m_5776_()) && ((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20194_() != null)) {
					(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20182_(),
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20155_(),
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_9236_() instanceof ServerLevel _srvLvl ? _srvLvl : null, 4,
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_7755_().getString(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_5446_(),
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_9236_().m_7654_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null)),
									"data modify entity @s Owner set from entity @s UUID");
				}
			}
		}
	}
}
