/*
 * Binds the 64_palms jutsu to the player's selected jutsu slot, and first teaches it if the player
 * does not know it yet. FixRevokeBugProcedure runs first. After that, the method does nothing
 * unless the player is a ninja and none of the four tails transformations is the chosen jutsu.
 * Creative players bind it freely. Other players need the learn_byakugan and hyuga_clan
 * advancements and 20 intelligence, and then either already know 64_palms or pay 8 jutsu points
 * with at least 150 taijutsu and 150 hyuga skill. Every successful path writes the slot entry,
 * plays the learn_jutsu sound, calls Bind2Procedure, then queues the name display.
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

public class LearnedHakkeRokujuyonShoProcedure {
	/**
	 * The world argument is never read; the entity alone supplies the capability, persistent data
	 * and level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs before the capability reads, so the checks below see the state it leaves
		// behind.
		FixRevokeBugProcedure.execute(entity);
		// A missing capability is read as a default PlayerVariables. A chosen tails jutsu, matched
		// by its translated text, ends the call silently.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// Creative players bind the jutsu without any requirements
			if (new Object() {
				// A ServerPlayer is judged by its own game mode. A client-side player is judged by
				// its entry in the connection's player list, which must exist. Anything else
				// counts as not creative.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer serverPlayer) {
						return serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The slot entry's name is "jutsu" plus jutsu_key, and its value is the translated
				// 64_palms name.
				entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.64_palms").getString());
				// The sound plays only on a server level, at volume 2.5 and pitch 1.0.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
					level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
				Bind2Procedure.execute(entity);
				// The name display is queued with a delay of 1 instead of being called directly,
				// after Bind2Procedure has run.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// The advancements can only be checked on a ServerPlayer, so on the client this is
				// false and the silent failure branch runs. The intelligence requirement here is
				// 20, double the hakke_kusho figure.
				if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
						&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_byakugan"))).m_8193_())
						&& (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
								&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"))).m_8193_())
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 20) {
					// The contains check on the learned_jutsu string lets a player who already
					// knows the jutsu rebind it for free.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
							.contains("jutsu.64_palms")) {
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.64_palms").getString());
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
							level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// All three requirements must hold together: 8 points and 150 in both
						// taijutsu and hyuga skill.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 8
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 150
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled >= 150) {
							// Spend the jutsu points and record the jutsu as learned
							{
								// The cost is 8 points, so 10 jutsu points become 2. The write and
								// sync happen only if the capability is present.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 8;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The key is appended straight onto learned_jutsu; for example
								// "jutsu.hakke_kusho" becomes "jutsu.hakke_kushojutsu.64_palms",
								// which still satisfies the contains check above.
								String _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
										+ ("jutsu.64_palms"));
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// This is the same slot write as the creative and already-learned
							// paths, done only after both capability updates.
							entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.64_palms").getString());
							if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
								level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// This runs when points or either skill falls short; the message is
							// sent only from the server side.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
						}
					}
				} else {
					// This runs when an advancement is missing, intelligence is below 20, or the
					// code is running client side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
				}
			}
		}
	}
}
