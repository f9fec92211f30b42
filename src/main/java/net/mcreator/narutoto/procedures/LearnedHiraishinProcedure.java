/*
 * Handles a player's request to equip the Hiraishin jutsu, with no cost and no record in
 * learned_jutsu. After FixRevokeBugProcedure runs, nothing happens unless the player is a ninja
 * (ninja > 0) and the chosen jutsu name is none of the four tails forms. A creative player, or a
 * ServerPlayer holding the narutoto:learn_hiraishin advancement, gets jutsu.hiraishin1 written
 * into the slot named by jutsu_key. That player then hears the learn sound, Bind2Procedure runs,
 * and JutsuSwichNameDisplayProcedure is queued. Anyone else gets the can-not-learn message.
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

public class LearnedHiraishinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before any player variable is read, so the guard below sees the state it leaves.
		FixRevokeBugProcedure.execute(entity);
		// Reads fall back to a fresh default PlayerVariables when the capability is absent; a
		// failed guard ends the method silently.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0 && !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name)
				.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name).equals(Component.m_237115_("jutsu.tails_full").getString())) {
			if (new Object() {
				// A ServerPlayer reports its own game mode; a client-side player is found by
				// profile id in the client connection's player list, and no entry means not
				// creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					// Any entity that is not a player is never treated as creative.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					String _setval = Component.m_237115_("jutsu.hiraishin1").getString();
					// Stores the translated name of jutsu.hiraishin1 in persistent data under
					// "jutsu" joined with jutsu_key, which selects the slot that is filled.
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				// The learn sound plays only on the server side, at the entity, volume 2.5 and
				// pitch 1.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				Bind2Procedure.execute(entity);
				// The name display is passed to queueServerWork with a delay of 1, after the slot
				// write and Bind2Procedure, rather than called directly.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _plr8 && (_plr8.m_9236_() instanceof ServerLevel)
					&& _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_hiraishin"))).m_8193_()) {
				{
					// The advancement is the only requirement here: no jutsu points are spent and
					// learned_jutsu is neither read nor written, so the slot can be filled again
					// any number of times.
					String _setval = Component.m_237115_("jutsu.hiraishin1").getString();
					entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Sent to a non-creative player without the advancement; nothing is sent unless
				// the entity is a Player on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
			}
		}
	}
}
