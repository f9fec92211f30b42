/*
 * Binds the Eight Gates display name to the slot chosen by jutsu_key, plays narutoto:learn_jutsu,
 * runs Bind2Procedure and queues JutsuSwichNameDisplayProcedure one tick later. Two routes lead
 * there: the player is in creative mode, or a ServerPlayer holds the advancement. Both routes do
 * the same four steps in the same order. A player on the server side who fails both routes gets
 * the text.can.not.learn message. No point or skill value is read or changed.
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

/**
 * Binds the Eight Gates to the slot selected by jutsu_key once LearnedEightGatesCProcedure has
 * granted learn_eight_gates. Unlike jutsu bought with points, this one costs nothing and is never
 * added to learned_jutsu.
 */
public class LearnedEightGatesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before FixRevokeBugProcedure or any capability read.
		if (entity == null)
			return;
		// FixRevokeBugProcedure runs first, so the ninja and tails checks below see any change it
		// makes.
		FixRevokeBugProcedure.execute(entity);
		// Same gate as the other learn procedures: ninja above zero and no tails form chosen,
		// compared as translated text. Otherwise it returns silently.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0)
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_cloak").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_half").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_nine").getString()))
				&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name).equals((Component.m_237115_("jutsu.tails_full").getString()))) {
			// Creative mode binds without needing the advancement.
			if (new Object() {
				// Decides creative mode without the capability. A ServerPlayer answers from its
				// own game-mode field, a client-side Player from the connection's player-info
				// entry, and a missing entry counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Non-player entities, and a Player that is not a ServerPlayer on the server
					// side, are never creative.
					return false;
				}
			}.checkGamemode(entity)) {
				// The translated name is stored, not the translation key, so the stored text
				// depends on the language in effect where this runs.
				entity.getPersistentData()
						.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								(Component.m_237115_("jutsu.eight.gates").getString()));
				if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					// Played from the entity on a server level only, at volume 2.5 and pitch 1. A
					// client-side creative call binds the slot with no sound.
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				// Runs after the slot is written, so the new name is already in place when binding
				// happens.
				Bind2Procedure.execute(entity);
				// Queued instead of run inline, so the display refreshes after the slot is bound.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
					&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eight_gates"))).m_8193_()) {
				// Holding the narutoto:learn_eight_gates advancement is the whole requirement, so
				// every rebind checks it again. Only a ServerPlayer can pass.
				entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
						(Component.m_237115_("jutsu.eight.gates").getString()));
				if ((entity) != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:learn_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
				// Same order as the creative path: slot, sound, bind, then the queued display
				// refresh.
				Bind2Procedure.execute(entity);
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), (false));
		}
	}
}
