/*
 * Runs a repeatable skill-gain loop when a player right-clicks a tropical fish whose persistent
 * fish_owner string equals that player's UUID. The state lives in persistent NBT doubles:
 * heal_fish on the player marks an active session, fish_healed on the fish keeps it in the loop,
 * and fish_glow on the fish means a reward is ready. Starting a session schedules a glow after a
 * random 20 to 200 ticks. Each claimed glow adds 2 to iryo_skilled and schedules the next glow.
 * Clicking a fish that is not glowing during a session ends the session with a penalty.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartHealFishProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract is posted once per hand, so only the event for the player's used-item
		// hand goes on, and one click does not run the logic twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Needs both the clicked entity and the player; if either is missing, nothing happens.
		if (entity == null || sourceentity == null)
			return;
		// Any target that is not a tropical fish falls through with no effect.
		if (entity instanceof TropicalFish) {
			// Start condition: no active session (an absent heal_fish tag reads as 0), no GENJUTSU
			// effect on the player, and the player owns the fish.
			if (sourceentity.getPersistentData().getDouble("heal_fish") == 0
					&& !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(NarutotoModMobEffects.GENJUTSU.get()) : false))
					&& entity.getPersistentData().getString("fish_owner").equals(sourceentity.getStringUUID())) {
				// Delayed by one tick because the ownership block below runs in this same call.
				// With fish_glow still 0, setting heal_fish to 1 at once would take the cancel
				// branch and end the session the moment it began.
				NarutotoMod.queueServerWork(1, () -> {
					sourceentity.getPersistentData().putDouble("heal_fish", 1);
				});
				// Stores the player's position at session start in the player's persistent data.
				sourceentity.getPersistentData().putDouble("heal_fish_x", sourceentity.getX());
				sourceentity.getPersistentData().putDouble("heal_fish_y", sourceentity.getY());
				sourceentity.getPersistentData().putDouble("heal_fish_z", sourceentity.getZ());
				// Every pending glow task checks fish_healed, so clearing it in the cancel branch
				// makes those tasks do nothing when they run.
				entity.getPersistentData().putDouble("fish_healed", 1);
				if (entity != null) {
					if (entity.level() instanceof ServerLevel _level)
						_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "shosen_jutsu")), SoundSource.PLAYERS, 2.5F, 1);
				}
				// Mth.nextInt includes both bounds, so the delay is 20 to 200 ticks. The bell
				// sounds through two back-to-back playSound calls.
				NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 20, 200), () -> {
					if (entity.getPersistentData().getDouble("fish_healed") == 1) {
						entity.getPersistentData().putDouble("fish_glow", 1);
						if (entity != null) {
							if (entity.level() instanceof ServerLevel _level)
								_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "block.note_block.bell")), SoundSource.PLAYERS, 2.5F, 1);
						}
						if (entity != null) {
							if (entity.level() instanceof ServerLevel _level)
								_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "block.note_block.bell")), SoundSource.PLAYERS, 2.5F, 1);
						}
					}
				});
			}
			// This is checked separately from the start block, so it runs on every click by the
			// owner, including the click that just started a session.
			if (entity.getPersistentData().getString("fish_owner").equals(sourceentity.getStringUUID())) {
				if (entity.getPersistentData().getDouble("fish_glow") == 1) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					// Clearing the glow before giving the reward means a second click before the
					// next glow lands in the cancel branch.
					entity.getPersistentData().putDouble("fish_glow", 0);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("MS+2"), false);
					{
						// Reads iryo_skilled, using a default PlayerVariables if the capability is
						// absent, and adds 2. It writes back and syncs only when the capability
						// exists. Example: 10 becomes 12.
						double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables()).iryo_skilled + 2);
						sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.iryo_skilled = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (entity != null) {
						if (entity.level() instanceof ServerLevel _level)
							_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "entity.player.levelup")), SoundSource.PLAYERS, 2.5F, 1);
					}
					// Schedules the next glow, so the loop continues for as long as fish_healed
					// stays 1.
					NarutotoMod.queueServerWork(Mth.nextInt(RandomSource.create(), 20, 200), () -> {
						if (entity.getPersistentData().getDouble("fish_healed") == 1) {
							entity.getPersistentData().putDouble("fish_glow", 1);
							if (entity != null) {
								if (entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "block.note_block.bell")), SoundSource.PLAYERS, 2.5F, 1);
							}
							if (entity != null) {
								if (entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "block.note_block.bell")), SoundSource.PLAYERS, 2.5F, 1);
							}
						}
					});
				} else if (entity.getPersistentData().getDouble("fish_glow") == 0) {
					// Cancel path: the owner clicked a fish that is not glowing while a session is
					// active.
					if (sourceentity.getPersistentData().getDouble("heal_fish") == 1) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.swing(InteractionHand.MAIN_HAND, true);
						sourceentity.getPersistentData().putDouble("heal_fish", 0);
						entity.getPersistentData().putDouble("fish_healed", 0);
						entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 3);
						{
							Entity _ent = entity;
							// Runs stopsound on the server from the fish's position with
							// permission level 4. This silences shosen_jutsu on the player sound
							// channel for all players.
							if (!_ent.level().isClientSide() && _ent.getServer() != null)
								_ent.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
												_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"stopsound @a player narutoto:shosen_jutsu");
						}
						if (entity != null) {
							if (entity.level() instanceof ServerLevel _level)
								_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft", "entity.generic.hurt")), SoundSource.PLAYERS, 2.5F, 1);
						}
						// GENJUTSU lasts 40 ticks and shows no particles or icon. While it is
						// active the start condition fails, so a new session cannot begin at once.
						if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
					}
				}
			}
		}
	}
}
