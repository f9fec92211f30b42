/*
 * Lets a ninja entity bind the sage Tarengan jutsu to its current jutsu slot. After
 * FixRevokeBugProcedure runs and the ninja and tails-form checks pass, creative players bind it at
 * no cost. Other players need the learn_sage_mode advancement and attribute_chakra of at least 5.
 * If Tarengan is already in learned_jutsu it is rebound for free; otherwise 6 jutsu points are
 * charged, and sage_skilled and rasengan_skilled must each be at least 75. Every success ends the
 * same way: the slot is written, a sound plays, Bind2Procedure runs and the name display is
 * queued.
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

public class LearnedTarenganProcedure {
	/**
	 * world goes unused. Each capability read falls back to a new PlayerVariables, so an entity
	 * without the capability reads defaults and has nothing written back.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Called first, ahead of every requirement, so it runs even for non-ninja entities.
		FixRevokeBugProcedure.execute(entity);
		// All four tails names are compared by their translated text; a chosen jutsu of
		// tails_half, for instance, blocks binding with no feedback.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// Only a ServerPlayer or a client-side Player can count as creative; a client player
			// missing from the player list is treated as not creative.
			if (new Object() {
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
				// The key is "jutsu" joined with jutsu_key, so each jutsu_key value names a
				// separate slot and a later bind to the same key replaces the earlier jutsu.
				entity.getPersistentData()
						.m_128359_(
								"jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
								Component.m_237115_("jutsu.sage.tarengan").getString());
				// The command source has permission level 4 and the entity's position, rotation
				// and name, so "~ ~ ~" plays at the entity for players within 64 blocks.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				Bind2Procedure.execute(entity);
				// Runs with a delay of 1 through queueServerWork, after Bind2Procedure has run.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// attribute_chakra must be at least 5, so 4 fails. Non-ServerPlayer entities and
				// players without the learn_sage_mode advancement get the can-not-learn message.
				if (entity instanceof ServerPlayer _plr9 && _plr9.m_9236_() instanceof ServerLevel && _plr9.m_8960_()
						.m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sage_mode"))).m_8193_()
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra >= 5) {
					// A substring match on the concatenated learned_jutsu string; a learned
					// Tarengan is rebound without spending points.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.sage.tarengan")) {
						entity.getPersistentData()
								.m_128359_(
										"jutsu"
												+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
										Component.m_237115_("jutsu.sage.tarengan").getString());
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 6
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled >= 75
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_skilled >= 75) {
						{
							// Takes 6 points, so 6 becomes 0. The threshold check above keeps the
							// result from going negative. If either skill is 74, nothing is
							// charged and the message is sent.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 6;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The id is appended with no separator, so the contains check above
							// finds it on the next call.
							String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
									+ "jutsu.sage.tarengan";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The slot is written only after the points and learned list have been
						// synced, then the same sound, bind and display steps follow.
						entity.getPersistentData()
								.m_128359_("jutsu" +
										(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key,
										Component.m_237115_("jutsu.sage.tarengan").getString());
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Covers an unlearned Tarengan that lacks the points or skills; only
						// players off the client side see the message.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
					}
				} else {
					// Covers a missing advancement or too little attribute_chakra.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
				}
			}
		}
	}
}
