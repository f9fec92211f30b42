/*
 * Lets a player learn or re-bind the Haijinkagure jutsu. After a shared pre-step and a gate on
 * ninja status and the current tails form, the player takes one of three routes. In creative mode
 * the jutsu is bound free. Otherwise it is re-bound free if already learned, or bought for jutsu
 * points, and each bind ends the same way. Binding writes the jutsu's translated name into
 * persistent data under the current jutsu key, plays a sound, calls Bind2Procedure, and refreshes
 * the name display one tick later.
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

public class LearnedHaijinkagureProcedure {
	/**
	 * The world argument is not read. Reads fall back to a fresh default PlayerVariables when the
	 * capability is absent, so such an entity sees default values, and the ifPresent writes below
	 * change nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs on every call, before any check, including calls that end without learning
		// anything.
		FixRevokeBugProcedure.execute(entity);
		// Learning needs ninja above 0 and a selected jutsu other than the four tails forms. The
		// match is against translated text, not raw keys. If the gate fails, the method returns
		// with no message.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// The creative test reads a server player's game mode directly. On the client it looks
			// up the player's entry in the connection's player list by profile id, and a missing
			// entry counts as not creative. Any other entity yields false.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// The creative route binds without checking requirements, spending points or
					// recording the jutsu in learned_jutsu.
					String _setval = Component.m_237115_("jutsu.haijinkagure").getString();
					// The persistent-data key is "jutsu" followed by the current jutsu_key, so
					// binding overwrites whatever jutsu that slot held.
					entity.getPersistentData().m_128359_(
							"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				{
					Entity _ent = entity;
					// The sound plays only on the server, through a level-4 command sourced at the
					// entity. It reaches every player within 64 blocks at volume 2, pitch 1 and
					// minimum volume 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
				}
				Bind2Procedure.execute(entity);
				// The name display is deferred one server tick, so it runs after Bind2Procedure
				// and the synced writes above.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// The non-creative route needs a ServerPlayer whose narutoto:nature_fire
				// advancement is done and whose intelligence is at least 15. A failure sends "can
				// not learn" only on the server side, so a client-side call does nothing.
				if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_fire"))).m_8193_()
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 15) {
					// This is a substring test on the learned_jutsu string, and a match re-binds
					// for free.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
							.contains("jutsu.haijinkagure")) {
						{
							String _setval = Component.m_237115_("jutsu.haijinkagure").getString();
							entity.getPersistentData().m_128359_(
									"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled >= 150) {
						{
							// Buying costs 6 jutsu points and needs fire_skilled of at least 150.
							// For example, 7 points leave 1 after purchase, while 5 points or
							// fire_skilled 149 fall through to the "can not learn" message.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The key is appended with no separator, which is why the contains
							// check above can find it on later calls.
							String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									+ "jutsu.haijinkagure";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Both the deduction and the append are synced before binding, and
							// binding then follows the same steps as the other routes.
							String _setval = Component.m_237115_("jutsu.haijinkagure").getString();
							entity.getPersistentData().m_128359_(
									"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
