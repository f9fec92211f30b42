/*
 * Handles a request to learn or equip the Kirin technique for one entity, using the mod's
 * player-variables capability and the entity's persistent data. FixRevokeBugProcedure always runs
 * first. The rest only proceeds for a ninja whose selected technique is none of the four tails
 * forms. Creative players then equip Kirin for free. Others on the server need the
 * nature_lightning advancement and 20 intelligence, and must either already know Kirin or pay 8
 * jutsu points with 300 lightning skill. Every success path writes the same persistent-data slot,
 * plays a sound, calls Bind2Procedure and queues JutsuSwichNameDisplayProcedure; failures send a
 * "cannot learn" message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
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

public class LearnedKirinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any procedure or state is touched.
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// This runs before the ninja and tails-form checks, so it takes effect even when the
			// gate below rejects the entity.
			FixRevokeBugProcedure.execute(_ent);
		}
		// no learning while a tailed-beast form is selected
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_cloak").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_half").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_nine").getString())
				&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
						.equals(Component.m_237115_("jutsu.tails_full").getString())) {
			// The creative test differs by side. A ServerPlayer's mode comes from its server
			// game-mode manager, while on the client the player's entry in the connection's player
			// list is looked up by profile UUID. Any other entity counts as not creative.
			if (new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer serverPlayer) {
						return serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr) {
						PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId());
						// A player missing from the client list yields false instead of failing.
						return playerInfo != null && playerInfo.m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// The creative path skips cost, advancement and learned_jutsu, so Kirin is
					// equipped without being recorded as learned. The slot key is "jutsu" followed
					// by jutsu_key as text, and the value stored is the translated display name,
					// not the key "jutsu.kirin".
					String _setval = (Component.m_237115_("jutsu.kirin").getString());
					entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key), _setval);
				}
				{
					Entity _ent = entity;
					// The command only runs on the server side with a server present. It runs at
					// permission level 4 from the entity's position and plays the learn sound to
					// every player within 64 blocks at volume 2, pitch 1 and minimum volume 0.3.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
				{
					Entity _ent = entity;
					Bind2Procedure.execute(_ent);
				}
				{
					Entity _ent = entity;
					// Deferred one server tick through queueServerWork, so it runs only after this
					// whole method has finished its writes.
					NarutotoMod.queueServerWork(1, () -> {
						{
							Entity _ent2 = _ent;
							JutsuSwichNameDisplayProcedure.execute(_ent2);
						}
					});
				}
			} else if (entity instanceof ServerPlayer _player
					&& (_player.m_9236_() instanceof ServerLevel
							&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_lightning"))).m_8193_()
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 20)) {
				// Reaching this point means a non-creative ServerPlayer on a ServerLevel who has
				// completed narutoto:nature_lightning and has attribute_intelligence of at least
				// 20. learned_jutsu is one concatenated string, so knowing Kirin is a substring
				// test, and a known technique is re-equipped at no cost.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
						.contains("jutsu.kirin")) {
					{
						String _setval = (Component.m_237115_("jutsu.kirin").getString());
						entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key), _setval);
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					{
						Entity _ent = entity;
						Bind2Procedure.execute(_ent);
					}
					{
						Entity _ent = entity;
						NarutotoMod.queueServerWork(1, () -> {
							{
								Entity _ent2 = _ent;
								JutsuSwichNameDisplayProcedure.execute(_ent2);
							}
						});
					}
				} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 8
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).lightning_skilled >= 300) {
					{
						// Points are deducted before the advancement and learned_jutsu updates.
						// For example, 10 points become 2, and exactly 8 passes and leaves 0. The
						// write goes through ifPresent, so nothing is stored when the capability
						// is absent, even though the reads fell back to a fresh PlayerVariables.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 8);
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Awards each remaining criterion of narutoto:learn_kirin, which completes it;
					// an advancement already done is left as is.
					if (entity instanceof ServerPlayer _player2) {
						Advancement _adv = _player2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kirin"));
						AdvancementProgress _ap = _player2.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player2.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						// Appends the raw key with no separator, which is exactly what the
						// contains check above matches on a later attempt.
						String _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
								+ "jutsu.kirin");
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The same slot write as the other success paths, done here after the
						// technique is recorded.
						String _setval = (Component.m_237115_("jutsu.kirin").getString());
						entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key), _setval);
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					{
						Entity _ent = entity;
						Bind2Procedure.execute(_ent);
					}
					{
						Entity _ent = entity;
						NarutotoMod.queueServerWork(1, () -> {
							{
								Entity _ent2 = _ent;
								JutsuSwichNameDisplayProcedure.execute(_ent2);
							}
						});
					}
				} else {
					// Missing points or lightning skill only sends the translated text as a chat
					// message (false means not the action bar); jutsu_point stays unchanged.
					if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_())
						_player2.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
				}
			} else {
				// Reached by entities that are not ServerPlayers, or that lack the advancement or
				// intelligence. On the client side the check on the level's side suppresses the
				// message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
			}
		}
	}
}
