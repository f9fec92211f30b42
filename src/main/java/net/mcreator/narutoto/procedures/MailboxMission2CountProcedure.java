/*
 * Advances mission 12 when a spider dies. Each death checks two possible credit holders: the
 * spider's current target, and that target's owner when the target is a tamed animal. For each
 * holder whose mission is 12, mission2_count goes from 0 to 1 to 2 on the first two kills. The
 * third kill, seeing 2, resets mission and count to 0, adds 300 ninja_experience and 50 money,
 * shows a chat message and plays a level-up sound. Every field change is written and synced on its
 * own.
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
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts spider deaths for mission 12. The kill is credited to the spider's target, or to the owner of a tamed
 * target; on the third kill the mission is completed and rewarded.
 */
@Mod.EventBusSubscriber
public class MailboxMission2CountProcedure {
    /**
     * Forge calls this for every living death, and the dying entity is what gets passed on, not
     * the killer.
     */
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

    /**
     * Entry point for callers without an event. The event argument is never read in the body, so
     * both paths behave the same.
     */
    public static void execute(Entity entity) {
		execute(null, entity);
	}

    private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Because this is an instanceof test, subclasses of Spider, such as cave spiders, also
		// count.
		if (entity instanceof Spider) {
			// Credit goes to whatever the spider was targeting when it died, not to whoever dealt
			// the killing blow. A spider with no target credits nobody, since the owner check
			// below also starts from the target.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
				// The target is looked up again on every use, and its player-variable capability
				// is read with a fresh PlayerVariables as the fallback when absent.
				if (((entity instanceof Mob _entity ? _entity.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 12) {
					// Counts 0 and 1 are bumped by one. For example, the second kill reads 1 and
					// stores 2.
					if (((entity instanceof Mob _entity ? _entity.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 2) {
						{
							// The new value is computed before the lambda, so the lambda only
							// captures a value that never changes afterwards.
							double _setval = ((entity instanceof Mob ? ((Mob) entity).m_5448_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _entity ? _entity.m_5448_() : null);
							});
						}
					} else if (((entity instanceof Mob _entity ? _entity.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 2) {
						{
							// Completion clears mission first and then the counter, each synced
							// separately, so a later mission 12 starts counting from 0.
							final double _setval = 0;
							(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _entity ? _entity.m_5448_() : null);
							});
						}
						{
							final double _setval = 0;
							(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _entity ? _entity.m_5448_() : null);
							});
						}
						{
							// Rewards are read, added and written back: current ninja_experience
							// plus 300, so 1000 becomes 1300.
							final double _setval = ((entity instanceof Mob ? ((Mob) entity).m_5448_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 300;
							(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _entity ? _entity.m_5448_() : null);
							});
						}
						{
							final double _setval = ((entity instanceof Mob ? ((Mob) entity).m_5448_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 50;
							(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(entity instanceof Mob _entity ? _entity.m_5448_() : null);
							});
						}
						// The message goes only to a Player target and only on the server. The
						// translation key is turned into text there, and the resulting literal
						// text is what gets sent.
						if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission2.complete").getString())), (false));
						{
							// Plays the level-up sound through a command run at the target's
							// position with permission level 4. Players within 64 blocks hear it
							// at volume 2, pitch 1 and minimum volume 0.3.
							Entity _ent = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
							// _ent cannot be null here because the enclosing check required a
							// target. The command also needs a server, so it is skipped on the
							// client side.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
				}
			}
			// A second, independent check: when the target is a tamed animal with an owner, the
			// owner is credited under the same rules. This runs after the direct-target check, not
			// instead of it.
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam1
					? _tamIsTam1.m_269323_() : null) != null) {
				if ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam2
						? _tamIsTam2.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).mission == 12) {
					// Counting mirrors the direct-target case, but every read and write goes
					// through the target-to-owner lookup again.
					if ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam3
							? _tamIsTam3.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 2) {
						{
							double _setval = ((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam4
									? _tamIsTam4.m_269323_() : null)
											.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count + 1;
							((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam5
									? _tamIsTam5.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.mission2_count = _setval;
												capability.syncPlayerVariables((entity instanceof Mob _entity2 ? _entity2.m_5448_() : null) instanceof TamableAnimal _tamIsTam6
														? _tamIsTam6.m_269323_() : null);
											});
						}
					} else if ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam7
							? _tamIsTam7.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 2) {
						{
							// Mission is reset before the counter, matching the order used for a
							// direct target.
							final double _setval = 0;
							((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam8
									? _tamIsTam8.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.mission = _setval;
												capability.syncPlayerVariables((entity instanceof Mob _entity2 ? _entity2.m_5448_() : null) instanceof TamableAnimal _tamIsTam9
														? _tamIsTam9.m_269323_() : null);
											});
						}
						{
							final double _setval = 0;
							((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam10
									? _tamIsTam10.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.mission2_count = _setval;
												capability.syncPlayerVariables((entity instanceof Mob _entity2 ? _entity2.m_5448_() : null) instanceof TamableAnimal _tamIsTam11
														? _tamIsTam11.m_269323_() : null);
											});
						}
						{
							final double _setval = (((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam12
									? _tamIsTam12.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 300;
							((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam13
									? _tamIsTam13.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.ninja_experience = _setval;
												capability.syncPlayerVariables((entity instanceof Mob _entity2 ? _entity2.m_5448_() : null) instanceof TamableAnimal _tamIsTam14
														? _tamIsTam14.m_269323_() : null);
											});
						}
						{
							// The owner gets the same rewards as a direct target, plus 300
							// experience and 50 money, so money 20 becomes 70.
							final double _setval = (((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam15
									? _tamIsTam15.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new NarutotoModVariables.PlayerVariables())).money + 50;
							((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof TamableAnimal _tamIsTam16
									? _tamIsTam16.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.money = _setval;
												capability.syncPlayerVariables((entity instanceof Mob _entity2 ? _entity2.m_5448_() : null) instanceof TamableAnimal _tamIsTam17
														? _tamIsTam17.m_269323_() : null);
											});
						}
						// Only an owner that is a Player gets the chat message, while the sound
						// below runs for any owner entity.
						if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam18 ? _tamIsTam18.m_269323_() : null) instanceof Player _player) {
							if (!_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("mail.mission2.complete").getString())), (false));
						}
						{
							// The owner cannot be null here because it was checked earlier. The
							// sound plays around the owner's position, not the spider's.
							Entity _ent = (((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof TamableAnimal _tamIsTam19 ? _tamIsTam19.m_269323_() : null));
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
				}
			}
		}
	}
}
