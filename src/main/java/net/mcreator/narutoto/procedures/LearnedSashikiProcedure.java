/*
 * Binds the "jutsu.sashiki" text into the persistent-data entry named "jutsu" plus jutsu_key,
 * after the shared ninja and tails guard. Creative players bind it for free. A server player needs
 * the narutoto:nature_wood check to pass and attribute_intelligence of at least 15. If
 * learned_jutsu already has the key, the jutsu is rebound for free. Otherwise the player learns it
 * for 6 jutsu points, provided wood_skilled is at least 150. Failing any of these gives
 * text.can.not.learn. Each success stores the text, plays the learn sound, calls Bind2Procedure
 * and queues JutsuSwichNameDisplayProcedure.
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

public class LearnedSashikiProcedure {
	/**
	 * A null entity returns at once, and a failed guard returns silently. Each field read fetches
	 * the capability again, falling back to a new default PlayerVariables when it is absent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before every check, so all capability reads see the state after it.
		FixRevokeBugProcedure.execute(entity);
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0)
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_cloak").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_half").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_nine").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_full").getString()))) {
			// For a ServerPlayer, the result compares its game mode with CREATIVE. For a
			// client-side Player, it uses the client's entry, where a null entry gives false. Any
			// other entity gives false.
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
				// The creative path ignores nature, intelligence, points and wood_skilled, and
				// does not add the key to learned_jutsu.
				entity.getPersistentData()
						.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.sashiki").getString()));
				if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _serverPlayer
					&& _serverPlayer.m_9236_() instanceof ServerLevel
					&& (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_wood"))).m_8193_()
							&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 15)
				)) {
				// This is a substring test on the concatenated learned_jutsu string. The
				// intelligence and nature checks still apply, but a player who already has the key
				// rebinds it without wood_skilled or points.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.sashiki")) {
					entity.getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.sashiki").getString()));
					if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled >= 150) {
					{
						// Both thresholds are inclusive. With 7 points and wood_skilled 150, this
						// leaves 1 point. With 6 points but wood_skilled 149, the player gets the
						// message instead.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The key is appended without a separator, for example
						// "jutsu.retsudo.tenshojutsu.sashiki", and synced in its own update after
						// the point deduction.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.sashiki";
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// After paying, the same store, sound, Bind2Procedure and queued display steps
					// run as in the other branches.
					entity.getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
									(Component.m_237115_("jutsu.sashiki").getString()));
					if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
					}
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
		}
	}
}
