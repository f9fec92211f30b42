/*
 * Binds the "jutsu.summoning.gama" jutsu to the player's current jutsu slot for a ninja not in a
 * tailed-beast form, without spending points or touching learned_jutsu. A creative player, or a
 * server player with the narutoto:learn_summoning_gama advancement, gets the slot write, sound,
 * Bind2Procedure call and the delayed name display. A server player without the advancement is
 * instead shown the SummoningYes menu opened at the block containing x, y, z. No failure path
 * sends a message.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.world.inventory.SummoningYesMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class LearnedSummoningToadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs before the capability reads so the checks below see the state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// An absent capability is replaced by a fresh PlayerVariables, so its defaults decide this
		// and the later checks.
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
				// Creative is judged from the ServerPlayer's game mode on the server, or from the
				// client's player info after a null check; other entities count as not creative.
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
					// The slot key is "jutsu" joined with jutsu_key, and the stored value is the
					// resolved translation text.
					entity.getPersistentData().putString(
							"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							Component.translatable("jutsu.summoning.gama").getString());
					if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
						_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F,
								1);
					Bind2Procedure.execute(entity);
					// Delayed one server tick so the display sees the new slot and the
					// Bind2Procedure result.
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// A non-ServerPlayer in survival gets neither binding nor menu, since this
					// branch has no else.
					if (entity instanceof ServerPlayer _ent) {
						if (_ent.level() instanceof ServerLevel
								&& _ent.getAdvancements().getOrStartProgress(_ent.server.getAdvancements().getAdvancement(new ResourceLocation("narutoto:learn_summoning_gama")))
										.isDone()) {
							// Unlike the other learn procedures, there is no learned_jutsu check
							// or point cost: the advancement alone unlocks the jutsu.
							entity.getPersistentData().putString(
									"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									Component.translatable("jutsu.summoning.gama").getString());
							if (entity != null && !(entity.level().isClientSide()) && entity.level() instanceof ServerLevel _level)
								_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
										SoundSource.PLAYERS, 2.5F, 1);
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Not yet unlocked: open the summoning contract screen
							BlockPos _bpos = BlockPos.containing(x, y, z);
							// Only this branch uses the x, y, z arguments, rounding them to a
							// BlockPos. That position is written to the client's open-screen
							// buffer and is also passed to the server-side menu.
							NetworkHooks.openScreen(_ent, new MenuProvider() {
								@Override
								public Component getDisplayName() {
									// The title is a literal string, so it is not translated.
									return Component.literal("SummoningYes");
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									// Builds the server-side menu from a fresh buffer holding only
									// the block position, matching the data that NetworkHooks
									// sends to the client.
									return new SummoningYesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					}
				}
			}
		}
	}
}
