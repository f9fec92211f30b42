/*
 * Binds the Mokusatsu Shibari jutsu to the player's selected jutsu key, learning it first when
 * needed. After FixRevokeBugProcedure runs, the entity must have a positive ninja value and a
 * chosen jutsu name that is none of the four tails forms. Creative players get the binding
 * directly. Others need the narutoto:nature_wood advancement and at least 10
 * attribute_intelligence, then either already know the jutsu or pay 4 jutsu points, which also
 * requires wood_skilled of at least 50. Each success stores the name under "jutsu"+jutsu_key,
 * plays a sound, calls Bind2Procedure and queues JutsuSwichNameDisplayProcedure with a delay of 1.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedMokusatsuShibariProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// The null return guards every capability read below.
		if (entity == null)
			return;
		// Runs before any capability read, so the checks below see its effects.
		FixRevokeBugProcedure.execute(entity);
		// Missing capability data falls back to a fresh PlayerVariables. jutsu_choosed_name is
		// matched against the resolved text of each tails translation key, and any match skips the
		// whole procedure silently.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0 && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_cloak").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_half").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_nine").getString()))

				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals(

								(Component.m_237115_("jutsu.tails_full").getString())))) {
			// Creative players bind the jutsu without needing to learn it
			if (new Object() {
				// A server player is checked through its game mode. A client-side player is looked
				// up in the connection's player info by profile id, with a missing entry treated
				// as not creative. Other entities return false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {

				// Replaces any jutsu previously stored under this slot key.
				entity.getPersistentData().m_128359_(
						"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.mokusatsu_shibari").getString()));
				{
					Entity _ent = entity;
					// Runs only when not on the client side and a server exists; a level-4 command
					// at the entity's position plays the sound to players within 64 blocks.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				// Bind2Procedure runs before the queued name display so the display reflects the
				// new binding.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Requires the wood nature advancement and enough intelligence
				if (entity instanceof ServerPlayer _plr9 && _plr9.m_9236_() instanceof ServerLevel && _plr9.m_8960_()
						.m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation(
								"narutoto:nature_wood")))
						.m_8193_() && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
					// learned_jutsu is one concatenated string, so a substring match counts as
					// already learned.
					if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu)
									.contains(("jutsu.mokusatsu_shibari"))) {
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.mokusatsu_shibari").getString()));
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Both conditions must hold: 4 points with wood_skilled 49 fails, and 3
						// points with wood_skilled 80 fails; either way the can-not-learn message
						// is shown and nothing is spent.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled >= 50) {
							{
								// Example: 6 points becomes 2. If the capability is absent,
								// ifPresent skips the write.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									// Synced right away; the learned list below is synced
									// separately.
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Concatenated without a separator, matching how the contains test
								// above reads the string.
								String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
										+ ("jutsu.mokusatsu_shibari");
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The binding is written only after the cost and learned list are
							// updated.
							entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.mokusatsu_shibari").getString()));
							{
								Entity _ent = entity;
								// Plays the same learn sound as the other success paths, only on
								// the server side.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
							// Same order as the other paths: bind, then queue the name display.
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// The message goes to chat (false), and only on the server side.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
						}
					}
				} else {
					// Reached when the entity is not a server player, lacks the wood nature
					// advancement, or has attribute_intelligence below 10.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
				}
			}
		}
	}
}
