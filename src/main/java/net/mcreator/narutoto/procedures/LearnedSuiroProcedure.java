/*
 * Binds the "jutsu.suiro.no.jutsu" jutsu to the player's current jutsu slot, but only for a ninja
 * whose selected jutsu is not one of the four tailed-beast forms. A creative player gets it at
 * once. A survival server player needs the narutoto:nature_water advancement, and then either
 * already has the jutsu in learned_jutsu or pays 2 jutsu points to add it. Each successful path
 * writes the name into persistent data, plays the learn sound, calls Bind2Procedure and refreshes
 * the name display one tick later. Each failed requirement sends the "text.can.not.learn" message
 * instead.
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

public class LearnedSuiroProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any capability field is read, so every check below sees the state that
		// FixRevokeBugProcedure leaves behind.
		FixRevokeBugProcedure.execute(entity);
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so each read
		// here and below uses that object's defaults rather than failing.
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
				// On the server the check reads the ServerPlayer's own game mode. On a client it
				// looks up the player's entry in the connection's player list, checking it for
				// null before reading its mode. Any other entity counts as not creative.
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
					// The slot key is "jutsu" joined with the value of jutsu_key. The stored value
					// is the resolved text of the translation key, not the key itself, which
					// matches how jutsu_choosed_name is compared above.
					entity.getPersistentData().putString(
							"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							Component.translatable("jutsu.suiro.no.jutsu").getString());
					// The sound plays only on the server side. With a null player argument it is
					// sent to everyone nearby, including this entity, at volume 2.5 and pitch 1.
					if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
						_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F,
								1);
					Bind2Procedure.execute(entity);
					// Deferred by one server tick, so the name display runs after the slot write
					// and Bind2Procedure have taken effect.
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Only a ServerPlayer can reach the survival path; any other entity falls
					// through to the message at the end.
					if (entity instanceof ServerPlayer _ent) {
						if (_ent.level() instanceof ServerLevel
								&& _ent.getAdvancements().getOrStartProgress(_ent.server.getAdvancements().getAdvancement(new ResourceLocation("narutoto:nature_water")))
										.isDone()) {
							// learned_jutsu is one string with the keys appended without a
							// separator, so this is a substring test, for example
							// "jutsu.suiryudanjutsu.suiro.no.jutsu" matches.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									.contains("jutsu.suiro.no.jutsu")) {
								// Rebinding a jutsu already learned costs no points.
								entity.getPersistentData().putString(
										"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
										Component.translatable("jutsu.suiro.no.jutsu").getString());
								if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
									_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
											SoundSource.PLAYERS, 2.5F, 1);
								Bind2Procedure.execute(entity);
								NarutotoMod.queueServerWork(1, () -> {
									JutsuSwichNameDisplayProcedure.execute(entity);
								});
							} else {
								// Learning costs 2 points: 5 points leave 3, while 1 point leads
								// to the message below and nothing changes.
								if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 2) {
									{
										// The new value is computed before ifPresent, and each
										// write is synced to the client. If the capability is
										// absent, ifPresent does nothing and no points are spent.
										double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 2;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jutsu_point = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// Appends the key with no separator, so an empty list
										// becomes exactly "jutsu.suiro.no.jutsu".
										String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.suiro.no.jutsu";
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.learned_jutsu = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									entity.getPersistentData().putString(
											"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
											Component.translatable("jutsu.suiro.no.jutsu").getString());
									if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
										_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
												SoundSource.PLAYERS, 2.5F, 1);
									Bind2Procedure.execute(entity);
									NarutotoMod.queueServerWork(1, () -> {
										JutsuSwichNameDisplayProcedure.execute(entity);
									});
								} else {
									// Reached when the player has fewer than 2 points.
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
								}
							}
						} else {
							// Reached when the nature_water advancement is not done.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
						}
					} else {
						// Reached for any entity that is not a ServerPlayer. The message is only
						// sent server-side, so a client-side call shows nothing.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal((Component.translatable("text.can.not.learn").getString())), false);
					}
				}
			}
		}
	}
}
