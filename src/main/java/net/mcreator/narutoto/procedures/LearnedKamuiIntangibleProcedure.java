/*
 * Teaches or rebinds the Kamui intangible jutsu, using the player variables capability as shared
 * state. After a null guard and a call to FixRevokeBugProcedure, the entity needs ninja above 0
 * and a jutsu_choosed_name other than the four tails modes. Creative players get the jutsu bound
 * at once. Others need the learn_mangekyo_sasuke advancement, no sharingan transplant and an obito
 * mangekyo, plus either an earlier learning or 8 jutsu points with dojutsu_skilled of at least
 * 150. Each success writes the slot, plays a sound, calls Bind2Procedure and queues
 * JutsuSwichNameDisplayProcedure; a failed requirement sends text.can.not.learn.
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

public class LearnedKamuiIntangibleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is read or written, so FixRevokeBugProcedure is
		// never handed null.
		if (entity == null)
			return;
		// Runs on every non-null call, before any capability value below is read.
		FixRevokeBugProcedure.execute(entity);
		// Each read falls back to a fresh default PlayerVariables when the entity has no
		// capability, so the gate compares default values instead of failing; ninja at 0 or a
		// tails mode in jutsu_choosed_name ends the call with no effect and no message.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).ninja) > 0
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
			// The anonymous checker reads a ServerPlayer's own game mode; for another Player whose
			// level passes the first test it reads that player's entry in the Minecraft player
			// list, and a missing entry or any other entity counts as not creative.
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
				// The slot is the persistent data key "jutsu" followed by jutsu_key, and it stores
				// the string of the jutsu.kamui_intangible component; the creative path leaves
				// learned_jutsu and jutsu_point untouched.
				entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.kamui_intangible").getString());
				// The playsound command runs at permission level 4 from the entity's position and
				// rotation and reaches every player within 64 blocks at volume 2, pitch 1 and
				// minimum volume 0.3; it is skipped when the entity has no server.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				// In every success path Bind2Procedure is called after the slot has been written.
				Bind2Procedure.execute(entity);
				// The name display is handed to NarutotoMod.queueServerWork with a delay of 1
				// instead of being called directly, so it runs later and not inside this call.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else {
				// Only a ServerPlayer in a ServerLevel can pass: its progress on the
				// narutoto:learn_mangekyo_sasuke advancement must pass the check,
				// sharingan_transplant must be false and mangekyo_owner must equal "obito"
				// exactly; any other entity gets the message in the outer else.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_()
								.m_135996_(
										_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke"))).m_8193_()
						&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).sharingan_transplant)
						&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).mangekyo_owner.equals("obito"))) {
					// learned_jutsu is one concatenated string, so this is a substring test, and a
					// player who learned the jutsu before rebinds it without paying.
					if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.kamui_intangible"))) {
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.kamui_intangible").getString());
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 8
							&& ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled >= 150))) {
						{
							// Costs 8 jutsu points, for example 10 becomes 2; dojutsu_skilled must
							// be at least 150 but is not spent. The value is read through the
							// default fallback, while the write inside ifPresent happens only when
							// the capability exists and is synced right after.
							double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 8);
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jutsu_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The key is appended with no separator, so "jutsu.a" becomes
							// "jutsu.ajutsu.kamui_intangible", which the contains test above still
							// matches on the next call.
							String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.kamui_intangible";
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.learned_jutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, Component.m_237115_("jutsu.kamui_intangible").getString());
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						Bind2Procedure.execute(entity);
						NarutotoMod.queueServerWork(1, () -> {
							JutsuSwichNameDisplayProcedure.execute(entity);
						});
					} else {
						// Too few points or too little dojutsu skill sends the text.can.not.learn
						// message to a player entity.
						if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_())
							_player2.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				} else {
					// Failing the advancement, transplant or owner requirement sends the same
					// message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
				}
			}
		}
	}
}
