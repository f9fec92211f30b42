/*
 * Runs a sage-mode fire jutsu, and clears its in-progress flag at login. execute acts only with
 * sage mode or creative mode, at least 300 chakra, a cooldown at or below zero and the "daiendan"
 * persistent flag at 0. It then sets that flag, charges non-creative players, plays a sound
 * through a server command, and queues two delayed tasks. The first sets "daiendan2"; the second
 * clears both flags and raises two skill values. Failed checks send a translated message to
 * server-side players.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DaiEndanJutsuProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The "daiendan" flag is released by a queued task that is not saved, so a flag saved at 1
		// by a logout or a stop mid-jutsu is cleared at login.
		event.getEntity().getPersistentData().m_128347_("daiendan", 0);
	}

	/**
	 * Checks run in the order sage/creative, chakra, cooldown, flag. A creative player therefore
	 * still needs 300 chakra and no cooldown, even though nothing is charged. A call made while
	 * the jutsu is running is dropped without any message.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// Creative players may use the jutsu without sage mode
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).senin_mode != 1 && !(new Object() {
			// Decides creative mode from the server player's game mode, or on the client from the
			// connection's entry for the player's profile id; any other entity counts as not
			// creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.needsage").getString())), true);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300.0) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).daiendan_cd <= 0) {
				// "daiendan" stays 1 until the 140-tick task clears it (or the next login, when the
				// task was lost to a logout), so calls made while the jutsu is running are ignored.
				// It is set before any cost is charged.
				if (entity.getPersistentData().m_128459_("daiendan") == 0) {
					entity.getPersistentData().m_128347_("daiendan", 1);
					// Only non-creative players pay: the cooldown is set to 12 and 300 chakra is
					// taken, e.g. 450 becomes 150.
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity))) {
						{
							double _setval = 12;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.daiendan_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Chakra is read again just before the write, so the stored value is
							// 300 less than at the check above and cannot drop below zero.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						Entity _ent = entity;
						// The sound command runs only on the server, from the entity's position,
						// rotation and level, at permission level 4. The selector
						// "@a[distance=..64]" therefore reaches every player within 64 blocks of
						// the caster.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:daiendan player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						}
					}
					{
						final Entity _ent = entity;
						// After 35 ticks "daiendan2" becomes 1 and stays 1 until the 140-tick task
						// resets it, so both flags are 1 from tick 35 to tick 140.
						NarutotoMod.queueServerWork(35, () -> {
							_ent.getPersistentData().m_128347_("daiendan2", 1);
						});
					}
					{
						final Entity _ent = entity;
						// The captured entity and world are used when the task runs, and b_skilled
						// is read at that moment. Each finished cast adds the current value:
						// fire_skilled 10 with b_skilled 0.5 becomes 10.5, and sage_skilled gains
						// the same amount.
						NarutotoMod.queueServerWork(140, () -> {
							_ent.getPersistentData().m_128347_("daiendan", 0);
							_ent.getPersistentData().m_128347_("daiendan2", 0);
							{
								double _setval = (_ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
										+ NarutotoModVariables.MapVariables.get(world).b_skilled;
								_ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.fire_skilled = _setval;
									capability.syncPlayerVariables(_ent);
								});
							}
							{
								double _setval = (_ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled
										+ NarutotoModVariables.MapVariables.get(world).b_skilled;
								_ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sage_skilled = _setval;
									capability.syncPlayerVariables(_ent);
								});
							}
						});
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), true);
		}
	}
}
