/*
 * Every ten ticks on the server, updates each player's byakugo and sage chakra in the
 * player-variables capability. Both maximums are first recomputed from skill, then if_byakugo
 * picks a mode: 0 does nothing further, 1 spends byakugo chakra to heal and raise iryo_skilled,
 * and 2 moves regular chakra into byakugo chakra while slowing the player. Every change sets
 * needsSync, so the player is synced at most once per call.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ByakugoUserProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Player player = event.player;
			// Running on every tenth tick makes each drain, heal and transfer below a
			// per-half-second amount at the normal tick rate.
			if (!player.level().isClientSide() && player.tickCount % 10 == 0) {
				execute(player.level(), player);
			}
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Repeats the tick handler's client-side guard so that direct callers of execute also stay
		// server-only.
		if ((entity instanceof Player _plr ? _plr.level().isClientSide() : false))
			return;
		if (entity instanceof Player player) {
			player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				NarutotoModVariables.PlayerVariables variables = (NarutotoModVariables.PlayerVariables) capability;
				boolean needsSync = false;

				// 최대치 동기화
				double currentMax = 500 + variables.iryo_skilled * 5;
				if (variables.byakugo_chakra_maximum != currentMax) {
					variables.byakugo_chakra_maximum = currentMax;
					needsSync = true;
				}
				// The sage chakra's maximum follows sage_skilled in the same way.
				if (variables.sage_chakra_maximum != 500 + variables.sage_skilled * 5) {
					variables.sage_chakra_maximum = 500 + variables.sage_skilled * 5;
					needsSync = true;
				}

				// 비활성 시
				if (variables.if_byakugo == 0) {
					// The early return still syncs any changed maximums.
					if (needsSync) variables.syncPlayerVariables(player);
					return; 
				}
	
				boolean isSurvivalOrAdventure = false;
				if (player instanceof ServerPlayer serverPlayer) {
					GameType mode = serverPlayer.gameMode.getGameModeForPlayer();
					isSurvivalOrAdventure = mode == GameType.SURVIVAL || mode == GameType.ADVENTURE;
				}

				// 사용 시
				if (variables.if_byakugo == 1) {
					if (variables.byakugo_chakra > 0) {
						// The skill gain comes from a world-wide value, and a higher iryo_skilled
						// also raises the maximum on the next call.
						double newIryo = variables.iryo_skilled + NarutotoModVariables.MapVariables.get(world).s_skilled_consistent;
						if (variables.iryo_skilled != newIryo) {
							variables.iryo_skilled = newIryo;
							needsSync = true;
						}
						if (isSurvivalOrAdventure) {
							variables.byakugo_chakra -= 25; // 기본 드레인
							needsSync = true;
						}
						// Only living, damaged players are healed, 10 health per call; a damaged
						// survival player pays 25 + 50 = 75 chakra per call in total.
						if (player.getHealth() < player.getMaxHealth() && player.getHealth() > 0) {
							player.setHealth((float) (player.getHealth() + 10));
							if (isSurvivalOrAdventure) {
								variables.byakugo_chakra -= 50.0; // 힐링 시 추가 드레인
								needsSync = true;
							}
						}
					}
					// This check also runs when the chakra was already 0 on entry, so mode 1 with
					// empty chakra switches itself off at once.
					if (variables.byakugo_chakra <= 0) {
						variables.byakugo_chakra = 0.0;
						variables.if_byakugo = 0.0;
						needsSync = true;
						player.removeEffect(MobEffects.DAMAGE_BOOST);
						player.removeEffect(MobEffects.MOVEMENT_SPEED);
						if (world instanceof ServerLevel _level)
							_level.playSound(null, player.getBlockPos(), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft:entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1.0F);
					}
				}
				// 수집 시
				else if (variables.if_byakugo == 2) {
					// A 20-tick slowness reapplied every 10 ticks does not lapse while collecting.
					player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 10, false, false));
					if (variables.chakra > 0 && variables.byakugo_chakra < variables.byakugo_chakra_maximum) {
						variables.byakugo_chakra += 150;
						variables.chakra -= 150;
						needsSync = true;
						// Transfers come in steps of 150, so from 500 of 600 one step reaches 650,
						// is cut back to 600 and ends collection.
						if (variables.byakugo_chakra >= variables.byakugo_chakra_maximum) {
							variables.byakugo_chakra = variables.byakugo_chakra_maximum;
							variables.if_byakugo = 0.0;
							needsSync = true;
							if (world instanceof ServerLevel _level)
								_level.playSound(null, player.getBlockPos(), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:sage_charge_done")), SoundSource.PLAYERS, 2.5F, 1);
						}
					}
					// The 150 subtraction can push chakra below zero, so it is reset to 0 here and
					// collection stops.
					if (variables.chakra <= 0) {
						variables.chakra = 0.0;
						variables.if_byakugo = 0.0;
						needsSync = true;
						if (world instanceof ServerLevel _level)
							_level.playSound(null, player.getBlockPos(), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("minecraft:entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1);
						player.displayClientMessage(Component.translatable("text.notenoughchakra"), true);
					}
				}

				// 범위 제한
				if (variables.byakugo_chakra > variables.byakugo_chakra_maximum) {
					variables.byakugo_chakra = variables.byakugo_chakra_maximum;
					needsSync = true;
				} else if (variables.byakugo_chakra < 0) {
					variables.byakugo_chakra = 0.0;
					needsSync = true;
				}
	
				if (needsSync) {
					variables.syncPlayerVariables(player);
				}
			});
		}
	}
}
