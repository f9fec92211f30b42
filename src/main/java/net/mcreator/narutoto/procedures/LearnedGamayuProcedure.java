/*
 * Handles a request to learn the goka_mekkyaku jutsu, reading and writing the player variables
 * capability. After gates on ninja status and on the currently chosen jutsu name, a creative-mode
 * entity gets the jutsu bound straight away. Other entities must be server players whose
 * 'narutoto:nature_fire' progress reports done and whose intelligence is at least 10. A player who
 * already lists the jutsu rebinds it for free; otherwise 4 jutsu points and fire skill of 50 buy
 * it. Each success path stores the jutsu text in persistent data, plays a sound, calls
 * Bind2Procedure and then queues JutsuSwichNameDisplayProcedure, while refusals send a chat
 * message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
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

public class LearnedGamayuProcedure {
	/**
	 * Every capability read falls back through orElse to a fresh PlayerVariables, so an entity
	 * without the capability is judged on that object's default values instead of failing here.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Called before any check, so it runs even when the learn request is refused later on.
		FixRevokeBugProcedure.execute(entity);
		// An entity with ninja at 0 or below returns here without any message.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0) {
			// If the chosen jutsu name equals any of the four tailed-form texts, the request ends
			// silently; all four comparisons must fail for it to continue.
			if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
					&& !(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
				// The anonymous helper reports creative mode: a ServerPlayer is checked through
				// its own game mode, a Player on the other side through the client's player list
				// entry found by profile id, and any other entity counts as not creative.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							// A missing list entry gives null, which is treated as not creative.
							PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
							return playerInfo != null && playerInfo.m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// The jutsu text is written under the key 'jutsu' followed by the entity's
						// jutsu_key, so jutsu_key picks the slot that receives this jutsu.
						String _setval = Component.m_237115_("jutsu.gamayuendan").getString();
						entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
					}
					{
						Entity _ent = entity;
						// Runs with permission level 4 from the entity's position, playing the
						// learn sound to all players within 64 blocks at volume 2, pitch 1 and
						// minimum volume 0.3; skipped when the level check fails or no server is
						// attached.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					// Binding happens first; the name display refresh is queued with a delay of 1,
					// so it runs after this method has returned.
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Only a ServerPlayer can pass, so any other entity falls to the last else
					// branch; intelligence 10 is accepted and 9 is refused.
					if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
							&& _plr.m_8960_()
									.m_135996_(_plr.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("narutoto:nature_fire")))
									.m_8193_()
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.attribute_intelligence >= 10) {
						// learned_jutsu is one concatenated string, so ownership is a substring
						// test, and an owner re-equips the jutsu without paying.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.learned_jutsu.contains("jutsu.gamayuendan")) {
							{
								String _setval = Component.m_237115_("jutsu.gamayuendan").getString();
								entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
															_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_point >= 4
								&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled >= 50) {
							{
								// Both thresholds are inclusive, so 4 points and fire skill 50 are
								// enough; the cost turns, for example, 6 points into 2. The write
								// and sync only happen when the capability is present, but the
								// later steps run either way.
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, 
										null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, 
										null).ifPresent(capability -> {
									capability.jutsu_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Appends the key with no separator, e.g. 'jutsu.a' becomes
								// 'jutsu.ajutsu.gamayuendan', which the substring test above then
								// finds on the next request.
								String _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, 
										null).orElse(new NarutotoModVariables.PlayerVariables()).learned_jutsu + "jutsu.gamayuendan";
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, 
										null).ifPresent(capability -> {
									capability.learned_jutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// From here the steps repeat the owned branch, so a purchase binds
								// and announces the jutsu the same way.
								String _setval = Component.m_237115_("jutsu.gamayuendan").getString();
								entity.getPersistentData().m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, _setval);
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
															_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
							Bind2Procedure.execute(entity);
							NarutotoMod.queueServerWork(1, () -> {
								JutsuSwichNameDisplayProcedure.execute(entity);
							});
						} else {
							// Reached when points or fire skill fall short, e.g. 3 points or fire
							// skill 49; the message goes only to a Player on the non-client side.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
						}
					} else {
						// Reached by entities that are not server players and by players lacking
						// the nature_fire progress or intelligence 10.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
					}
				}
			}
		}
	}
}
