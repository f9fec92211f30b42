/*
 * Binds the "jutsu.suiryudan" jutsu to the player's current jutsu slot, but only for a ninja whose
 * selected jutsu is not a tailed-beast form. A creative player gets it directly. A survival server
 * player needs both the narutoto:nature_water advancement and attribute_intelligence of at least
 * 10. A player who already has the jutsu in learned_jutsu rebinds it for free; otherwise learning
 * requires at least 4 jutsu points and water_skilled of at least 50, and costs 4 points. Each
 * success stores the name, plays the learn sound, calls Bind2Procedure and queues the name
 * display; each failure sends "text.can.not.learn".
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedSuiryudanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs first so that every capability read below reflects whatever FixRevokeBugProcedure
		// adjusts.
		FixRevokeBugProcedure.execute(entity);
		// A missing capability falls back to a fresh PlayerVariables, so checks read its defaults
		// instead of throwing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0) {
			// No jutsu can be learned while a tailed-beast form is the selected jutsu
			if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
					.equals(Component.translatable("jutsu.tails_cloak").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.translatable("jutsu.tails_half").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.translatable("jutsu.tails_nine").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.translatable("jutsu.tails_full").getString())) {
				// Creative is read from the ServerPlayer's game mode on the server, or from the
				// client connection's player info after a null check. Any other entity is treated
				// as not creative.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity)) {
					// Stores the resolved translation text under "jutsu" plus jutsu_key, the same
					// slot format used in each branch.
					entity.getPersistentData().putString(
							"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							Component.translatable("jutsu.suiryudan").getString());
					// Server-side only; the null player argument sends the sound to all nearby
					// players at volume 2.5, pitch 1.
					if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
						_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F,
								1);
					Bind2Procedure.execute(entity);
					// Waits one server tick so the display reflects the slot write and
					// Bind2Procedure.
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					if (entity instanceof ServerPlayer _ent) {
						// Both requirements must hold even to rebind a jutsu already learned. With
						// intelligence 9, an owner of the advancement still gets the message.
						if (_ent.level() instanceof ServerLevel
								&& _ent.getAdvancements().getOrStartProgress(_ent.server.getAdvancements().getAdvancement(new ResourceLocation("narutoto:nature_water")))
										.isDone()
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
							// The check is a substring match on the concatenated key string, not a
							// lookup in a list.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									.contains("jutsu.suiryudan")) {
								entity.getPersistentData().putString(
										"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
										Component.translatable("jutsu.suiryudan").getString());
								if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
											SoundSource.PLAYERS, 2.5F, 1);
								Bind2Procedure.execute(entity);
								NarutotoMod.queueServerWork(1, () -> {
									JutsuSwichNameDisplayProcedure.execute(entity);
								});
							} else {
								// Both thresholds are checked before anything is spent. For
								// example, 6 points and water_skilled 50 leave 2 points, while 6
								// points and water_skilled 49 lead to the message with nothing
								// changed.
								if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
										&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled >= 50) {
									{
										// The difference is computed first and then written inside
										// ifPresent with a sync. An absent capability skips the
										// write.
										double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jutsu_point = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// Appends the key without a separator to the existing
										// learned list.
										String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.suiryudan";
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.learned_jutsu = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									entity.getPersistentData().putString(
											"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
											Component.translatable("jutsu.suiryudan").getString());
									if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
										_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
												SoundSource.PLAYERS, 2.5F, 1);
									Bind2Procedure.execute(entity);
									NarutotoMod.queueServerWork(1, () -> {
										JutsuSwichNameDisplayProcedure.execute(entity);
									});
								} else {
									// Reached when points are below 4 or water_skilled is below
									// 50.
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
								}
							}
						} else {
							// Reached when the advancement is missing or intelligence is under 10.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
						}
					} else {
						// Reached for entities that are not a ServerPlayer. The message is sent
						// only server-side.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
					}
				}
			}
		}
	}
}
