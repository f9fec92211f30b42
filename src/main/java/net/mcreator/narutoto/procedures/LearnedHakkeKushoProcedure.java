/*
 * Binds the 64_palms jutsu to the player's selected jutsu slot, and first teaches it if the player
 * does not know it yet. FixRevokeBugProcedure runs first. After that, the method does nothing
 * unless the player is a ninja and none of the four tails transformations is the chosen jutsu.
 * Creative players bind it at once. Other players need the learn_byakugan and hyuga_clan
 * advancements and 10 intelligence, and then either already know the jutsu or pay 4 jutsu points
 * with at least 25 taijutsu and 25 hyuga skill. Every successful path does the same steps in
 * order: write the slot entry, play the learn_jutsu sound, call Bind2Procedure, then queue
 * JutsuSwichNameDisplayProcedure.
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

public class LearnedHakkeKushoProcedure {
	/**
	 * The world argument is never read; the result depends only on the entity's capability,
	 * persistent data and level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs before any capability read, so every check below sees whatever state it leaves
		// behind.
		FixRevokeBugProcedure.execute(entity);
		// Each capability read falls back to a new default PlayerVariables when the entity has
		// none. The tails keys are compared as translated strings, so a chosen tails jutsu blocks
		// binding with no message at all.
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
				// On the server this reads the player's own game mode. On the client it looks the
				// player up by profile id in the connection's player list and returns false when
				// there is no entry; any other entity also gets false.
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
				// The slot entry's name is "jutsu" followed by jutsu_key. The stored value is the
				// translated jutsu name, not its key, so it changes with the active language.
				entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.hakke_kusho").getString());
				// The sound plays only on a server level, at volume 2.5 and pitch 1.0.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
					level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
				Bind2Procedure.execute(entity);
				// Display is passed to queueServerWork with a delay of 1 instead of being called
				// in place, so it is queued after Bind2Procedure has already run.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Both advancement checks need a ServerPlayer, so on the client this whole
				// condition is false and the failure branch runs, and that branch's message is
				// itself server-only.
				if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
						&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_byakugan"))).m_8193_())
						&& (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
								&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"))).m_8193_())
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
					// learned_jutsu is one string searched with contains, so a jutsu that is
					// already learned is rebound at no cost.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
							.contains("jutsu.hakke_kusho")) {
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.hakke_kusho").getString());
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
							level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled >= 25
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled >= 25) {
						// Spend the jutsu points and record the jutsu as learned
						{
							// The cost is 4 points, so 6 jutsu points become 2. If the capability
							// is missing, the write is skipped, and each write syncs on its own.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The key is appended directly; for example "" becomes
							// "jutsu.hakke_kusho", which the contains check above then finds on
							// later calls.
							String _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									+ ("jutsu.hakke_kusho"));
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						entity.getPersistentData().m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.hakke_kusho").getString());
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel level)
							level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "learn_jutsu")), SoundSource.PLAYERS, 2.5F, 1.0f);
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// This runs when jutsu points, taijutsu skill or hyuga skill is below its
						// threshold; the message is sent only from the server side.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
					}
				} else {
					// This runs when either advancement is missing, intelligence is below 10, or
					// the code is running on the client.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), (false));
				}
			}
		}
	}
}
