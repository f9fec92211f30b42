/*
 * Rewards players for a two-kill mission when a mob whose entity type is in the
 * forge:village_chunin tag dies. Forge hands each LivingDeathEvent to onEntityDeath, which passes
 * the dying entity to the private execute; the public execute(Entity) enters the same path without
 * an event. Kill credit goes to the dying mob's current target and, in a second independent check,
 * to the owner of that target when it is a tamed animal. Progress lives in the credited entity's
 * player-variables capability: mission must equal 19, and mission2_count counts kills until the
 * reward resets both fields to 0.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus so it runs for every living entity's
 * death, not only for this mod's mobs.
 */
@Mod.EventBusSubscriber
public class Mail9CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Both the event and its entity are checked, so execute never receives a null entity from
		// the event path.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Goes on only for tagged mob types; every other death leaves all player data unchanged.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The tag is looked up by name on each call, so a mob counts only if a data pack lists its
		// type under forge:village_chunin.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:village_chunin")))) {
			// Kill credited to the dying mob's current target
			if ((entity instanceof Mob _entEnemy0 ? _entEnemy0.getTarget() : null) != null) {
				// getTarget() is read again at each step rather than cached. When the target lacks
				// the capability, orElse yields a fresh default PlayerVariables, so the checks
				// read defaults and the ifPresent writes below change nothing.
				if (((entity instanceof Mob _entEnemy1 ? _entEnemy1.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 19) {
					// Worked trace: first kill with mission2_count 0 sets it to 1; the next kill
					// finds 1 and takes the reward branch. Any other value, such as 2, matches
					// neither branch and nothing changes.
					if (((entity instanceof Mob _entEnemy2 ? _entEnemy2.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 1) {
						{
							// The new value is computed into a local first because the ifPresent
							// lambda can only capture an effectively final variable.
							double _setval = ((entity instanceof Mob _entEnemy3 ? _entEnemy3.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							(entity instanceof Mob _entEnemy4 ? _entEnemy4.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								// The target is passed to syncPlayerVariables after each single
								// field write, so each change is synced on its own.
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy5 ? _entEnemy5.getTarget() : null));
							});
						}
					} else if (((entity instanceof Mob _entEnemy6 ? _entEnemy6.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 1) {
						{
							// Resetting mission to 0 ends the mission, so later tagged kills fail
							// the mission == 19 check until a new mission is accepted.
							double _setval = 0;
							(entity instanceof Mob _entEnemy7 ? _entEnemy7.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy8 ? _entEnemy8.getTarget() : null));
							});
						}
						{
							double _setval = 0;
							(entity instanceof Mob _entEnemy9 ? _entEnemy9.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy10 ? _entEnemy10.getTarget() : null));
							});
						}
						{
							// Rewards are added to the current values read just before each write:
							// 800 ninja_experience here, 200 money below.
							double _setval = ((entity instanceof Mob _entEnemy11 ? _entEnemy11.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 800;
							(entity instanceof Mob _entEnemy12 ? _entEnemy12.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy13 ? _entEnemy13.getTarget() : null));
							});
						}
						{
							double _setval = ((entity instanceof Mob _entEnemy14 ? _entEnemy14.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 200;
							(entity instanceof Mob _entEnemy15 ? _entEnemy15.getTarget() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy16 ? _entEnemy16.getTarget() : null));
							});
						}
						// Only players get the chat line, and only on the logical server; the
						// translation key is resolved to a plain string here and sent as a
						// literal.
						if ((entity instanceof Mob _entEnemy17 ? _entEnemy17.getTarget() : null) instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(Component.translatable("mail.mission10.complete").getString()), false);
						{
							// The target needs no null check here, since this branch is reached
							// only after it was non-null above.
							Entity _ent = (entity instanceof Mob _entEnemy18 ? _entEnemy18.getTarget() : null);
							// The command runs with permission level 4 from the target's position,
							// playing the level-up sound to every player within 64 blocks at
							// volume 2, pitch 1 and minimum volume 0.3.
							if (!_ent.level().isClientSide() && _ent.getServer() != null)
								_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
				}
			}
			// Kill credited to the owner of a tamed target
			if (((entity instanceof Mob _entEnemy29 ? _entEnemy29.getTarget() : null) instanceof TamableAnimal _tamIsTame30 ? _tamIsTame30.getOwner() : null) != null) {
				// This check is not an else of the one above, so for one death both blocks may run
				// if the target itself also holds mission data.
				if ((((entity instanceof Mob _entEnemy32 ? _entEnemy32.getTarget() : null) instanceof TamableAnimal _tamIsTame33 ? _tamIsTame33.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 19) {
					// Same count rule as for a direct target: a count of 0 becomes 1, and a count
					// of 1 pays out and resets.
					if ((((entity instanceof Mob _entEnemy35 ? _entEnemy35.getTarget() : null) instanceof TamableAnimal _tamIsTame36 ? _tamIsTame36.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 1) {
						{
							double _setval = (((entity instanceof Mob _entEnemy37 ? _entEnemy37.getTarget() : null) instanceof TamableAnimal _tamIsTame39 ? _tamIsTame39.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							((entity instanceof Mob _entEnemy40 ? _entEnemy40.getTarget() : null) instanceof TamableAnimal _tamIsTame41 ? _tamIsTame41.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								// The owner, not the tamed animal, is the entity whose variables
								// are synced.
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy42 ? _entEnemy42.getTarget() : null) instanceof TamableAnimal _tamIsTame43 ? _tamIsTame43.getOwner() : null);
							});
						}
					} else if ((((entity instanceof Mob _entEnemy45 ? _entEnemy45.getTarget() : null) instanceof TamableAnimal _tamIsTame46 ? _tamIsTame46.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 1) {
						{
							// The payout steps run in the same order as in the direct-target
							// branch: mission and count are reset before experience and money are
							// added.
							double _setval = 0;
							((entity instanceof Mob _entEnemy47 ? _entEnemy47.getTarget() : null) instanceof TamableAnimal _tamIsTame48 ? _tamIsTame48.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy49 ? _entEnemy49.getTarget() : null) instanceof TamableAnimal _tamIsTame50 ? _tamIsTame50.getOwner() : null);
							});
						}
						{
							double _setval = 0;
							((entity instanceof Mob _entEnemy52 ? _entEnemy52.getTarget() : null) instanceof TamableAnimal _tamIsTame53 ? _tamIsTame53.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission2_count = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy54 ? _entEnemy54.getTarget() : null) instanceof TamableAnimal _tamIsTame55 ? _tamIsTame55.getOwner() : null);
							});
						}
						{
							double _setval = (((entity instanceof Mob _entEnemy57 ? _entEnemy57.getTarget() : null) instanceof TamableAnimal _tamIsTame58 ? _tamIsTame58.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 800;
							((entity instanceof Mob _entEnemy59 ? _entEnemy59.getTarget() : null) instanceof TamableAnimal _tamIsTame60 ? _tamIsTame60.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy61 ? _entEnemy61.getTarget() : null) instanceof TamableAnimal _tamIsTame62 ? _tamIsTame62.getOwner() : null);
							});
						}
						{
							double _setval = (((entity instanceof Mob _entEnemy64 ? _entEnemy64.getTarget() : null) instanceof TamableAnimal _tamIsTame65 ? _tamIsTame65.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 200;
							((entity instanceof Mob _entEnemy66 ? _entEnemy66.getTarget() : null) instanceof TamableAnimal _tamIsTame67 ? _tamIsTame67.getOwner() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entEnemy68 ? _entEnemy68.getTarget() : null) instanceof TamableAnimal _tamIsTame69 ? _tamIsTame69.getOwner() : null);
							});
						}
						// An owner that is not a Player still gets the variable changes and the
						// sound, but no chat message.
						if (((entity instanceof Mob _entEnemy71 ? _entEnemy71.getTarget() : null) instanceof TamableAnimal _tamIsTame72 ? _tamIsTame72.getOwner() : null) instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(Component.translatable("mail.mission10.complete").getString()), false);
						{
							// The owner is non-null here because the enclosing check required it.
							Entity _ent = ((entity instanceof Mob _entEnemy74 ? _entEnemy74.getTarget() : null) instanceof TamableAnimal _tamIsTame75 ? _tamIsTame75.getOwner() : null);
							if (!_ent.level().isClientSide() && _ent.getServer() != null)
								_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
				}
			}
		}
	}
}
