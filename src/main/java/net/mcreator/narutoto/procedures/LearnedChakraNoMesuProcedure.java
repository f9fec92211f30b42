/*
 * Handles a request to learn Chakra no Mesu and bind it to the player's current jutsu slot, with
 * the same ninja and tails-form guard as the Byakugo procedure. Creative players bind it free.
 * Others need attribute_intelligence of at least 10, and then either an earlier purchase in
 * learned_jutsu or both 4 jutsu points and iryo_skilled of at least 50. Unlike Byakugo, no learned
 * flag is set and no advancement is checked. Each success writes the name under the slot key in
 * persistent data, plays a sound, calls Bind2Procedure and queues the name display.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedChakraNoMesuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs first so the guard below reads the state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// An absent capability reads as default PlayerVariables. A player with ninja at zero or a
		// tails form chosen gets no effect and no message.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_cloak").getString())))
				&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_half").getString())))
				&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_nine").getString())))
				&& (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals((Component.m_237115_("jutsu.tails_full").getString())))) {
			if (new Object() {
				public boolean checkGamemode(Entity ent) {
					// The server side reads the player's own game mode. The client side looks up
					// the connection's player info by profile id and treats a missing entry as not
					// creative.
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				// Creative binding spends nothing and leaves learned_jutsu unchanged, so the jutsu
				// is not recorded as bought.
				entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.chakra_no_mesu").getString()));
				{
					Entity _ent = entity;
					// Runs the playsound command only on the server, from a level-4 source at the
					// entity, for all players within 64 blocks.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
					}
				}
				// Bind2Procedure sees the name just written; the display runs later via
				// queueServerWork with a delay of 1.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
				// The intelligence gate applies even to re-binding an earlier purchase. The
				// purchase check is a substring search over the concatenated learned_jutsu.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.chakra_no_mesu")) {
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							(Component.m_237115_("jutsu.chakra_no_mesu").getString()));
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).iryo_skilled >= 50) {
					{
						// Both requirements must hold: for example, 5 points and iryo_skilled 60
						// leave 1 point, while 10 points with iryo_skilled 49 fall through to the
						// refusal message. iryo_skilled is checked but never reduced.
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Appends the key with no separator, recording the purchase for later free
						// re-binding.
						final String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + ("jutsu.chakra_no_mesu");
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
							(Component.m_237115_("jutsu.chakra_no_mesu").getString()));
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// Refusal when intelligence passes but the jutsu is unbought and points or
					// skill are short; sent only from the server side.
					_player.m_5661_(Component.m_237113_(("" + Component.m_237115_("text.can.not.learn").getString())), false);
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// Refusal when attribute_intelligence is below 10.
				_player.m_5661_(Component.m_237113_(("" + Component.m_237115_("text.can.not.learn").getString())), false);
			}
		}
	}
}
