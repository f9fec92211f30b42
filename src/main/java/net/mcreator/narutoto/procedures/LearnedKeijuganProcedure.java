/*
 * Binds keijugan to the player's selected slot through three paths. A creative player binds for
 * free. A server player who already has it in learned_jutsu binds again for free. A server player
 * who meets the requirements pays once: points are deducted and learned_jutsu is extended before
 * binding. The learn_jutsu sound comes from a playsound command run as the entity, not from a
 * direct level call. Each success then calls Bind2Procedure and queues
 * JutsuSwichNameDisplayProcedure one tick later. Failures message a server-side player.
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

/**
 * Binds the keijugan jutsu to the player's current slot. Creative players bind it for free. Other
 * players need the nature_earth advancement and intelligence of at least 10, and pay points only
 * the first time (4 points and earth_skilled 50, the earth board's "b" tier of its scroll).
 */
public class LearnedKeijuganProcedure {
	/**
	 * Every read fetches the capability again. When it is missing, orElse supplies a fresh
	 * PlayerVariables, so the conditions use its defaults instead of failing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs before any player variable is read, so every check below sees its result.
		FixRevokeBugProcedure.execute(entity);
		// Does nothing, not even a message, when ninja is 0 or below or the chosen jutsu is one of
		// the four tails forms. A missing capability reads as a fresh default set of variables.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja) > 0
				&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_cloak")).getString()))
						&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_half")).getString()))
								&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_nine")).getString()))
										&& !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_full")).getString())))))) {
			// Creative mode skips every requirement. It neither spends points nor records the
			// jutsu as learned.
			if (new Object() {
				// ServerPlayer is tested first, so on the server the client player-info lookup is
				// never reached.
				public boolean checkGamemode(Entity _ent) {
					// On the client side the lookup by profile id can return null, which counts as
					// not creative.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Any non-player entity, or a Player that is not a ServerPlayer on the server
					// side, falls through to not creative.
					return false;
				}
			}.checkGamemode(entity)) {
				(entity).getPersistentData()
						.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, (Component.m_237115_("jutsu.keijugan")).getString());
				{
					Entity _ent = entity;
					// The sound command only runs on the server. It reaches every player within 64
					// blocks.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The command source carries the entity's position, rotation, level, name
						// and display name at permission level 4. Because the command targets ~ ~
						// ~, the sound is centred on the entity. The trailing 2 1 0.3 are volume,
						// pitch and minimum volume.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
				// Called only after the slot value has been written.
				Bind2Procedure.execute(entity);
				// The name display is queued with a delay of 1 rather than run inline, after the
				// bind.
				NarutotoMod.queueServerWork(1, () -> {
					JutsuSwichNameDisplayProcedure.execute(entity);
				});
			} else if (entity instanceof ServerPlayer _plr0 && ((_plr0.m_9236_() instanceof ServerLevel) && _plr0.m_8960_()
					.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_earth"))).m_8193_()
					&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10)) {
				// learned_jutsu is one concatenated string, so this is a substring test. A jutsu
				// paid for earlier is rebound at no cost.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu.contains("jutsu.keijugan")) {
					(entity).getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, (Component.m_237115_("jutsu.keijugan")).getString());
					{
						Entity _ent = entity;
						// Same server-only guard as the creative path. On the client, or with no
						// server, no sound plays, but the slot is still bound.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
					// A rebind changes neither jutsu_point nor learned_jutsu.
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 4
						&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled >= 50)) {
					{
						// Costs 4 points, so 6 leaves 2. The check above keeps the result at 0 or
						// more. When the capability is missing, ifPresent skips the write.
						double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 4);
						// earth_skilled is only compared, never reduced, so jutsu_point is the
						// only value spent. Example: 4 points and earth_skilled 50 pass and leave
						// 0 points.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jutsu_point = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The key is appended with no separator, which the substring test above
						// relies on. Points are already spent and synced at this step.
						String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu + "jutsu.keijugan";
						// Example: an empty-of-keijugan learned_jutsu "jutsu.kaze.no.yaiba"
						// becomes "jutsu.kaze.no.yaibajutsu.keijugan", which the contains test
						// then matches.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.learned_jutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity).getPersistentData()
							.m_128359_("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key, (Component.m_237115_("jutsu.keijugan")).getString());
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
					// Binding and the queued display refresh follow the same order as the free
					// paths, after both variable writes.
					Bind2Procedure.execute(entity);
					NarutotoMod.queueServerWork(1, () -> {
						JutsuSwichNameDisplayProcedure.execute(entity);
					});
				} else {
					// Reached when the jutsu is not yet learned and either jutsu_point is below 4
					// or earth_skilled is below 50.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn")).getString()), false);
				}
			} else {
				// Reached when the entity is not a server player, lacks the nature_earth
				// advancement, or has intelligence below 10.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn")).getString()), false);
			}
		}
	}
}
