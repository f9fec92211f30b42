/*
 * Casts the gamayu endan jutsu for an entity whose m_20202_ is a GamabuntaEntity. The gates are
 * checked in order: chakra at least 300, capability gamayuendan_cd at most 0, then persistent
 * "gamayu_cd" at 0, which is set as a latch. Non-creative casters pay 300 chakra and get a
 * cooldown of 18. Every cast plays a sound and queues two tasks: one sets "gamayu" to 1 after 45,
 * and the other, after 250, clears both keys and raises fire_skilled. A failed gate sends a
 * translated message to a Player.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GamabuntaEntity;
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
public class GamayuEndanJutsuProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// "gamayu" and the "gamayu_cd" latch are released by a queued task that is not saved, so
		// values saved at 1 by a logout or a stop mid-jutsu are cleared at login.
		event.getEntity().getPersistentData().m_128347_("gamayu_cd", 0);
		event.getEntity().getPersistentData().m_128347_("gamayu", 0);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		if (entity.m_20202_() instanceof GamabuntaEntity) {
			// orElse with a new PlayerVariables means an entity without the capability is checked
			// against a fresh instance instead of failing.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
				// Chakra is tested before cooldown, so a caster low on chakra sees the chakra
				// message even while on cooldown.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).gamayuendan_cd <= 0) {
					// While the latch is 1, a second cast returns silently with no message, until
					// the 250 task or login clears it.
					if (entity.getPersistentData().m_128459_("gamayu_cd") == 0) {
						entity.getPersistentData().m_128347_("gamayu_cd", 1);
						// A ServerPlayer's game mode is read directly. On the client, a Player is
						// looked up in the connection's player info, and a missing entry counts as
						// not creative. Creative casters skip the cost and cooldown but still get
						// the sound and both tasks.
						if (!(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_()
											.m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity))) {
							// The cooldown is written through ifPresent, so nothing is stored when
							// the capability is absent; this file never lowers it.
							double newGamayuendanCd = 18;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captrueRef -> {
								NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) captrueRef;
								_vars.gamayuendan_cd = newGamayuendanCd;
								_vars.syncPlayerVariables(entity);
							});
							// The new chakra is computed from a fresh read before writing; for
							// example, 450 becomes 150. The earlier gate keeps the result at or
							// above 0.
							double newChakra = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captrueRef -> {
								NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) captrueRef;
								_vars.chakra = newChakra;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent = entity;
							// Server side only, this plays narutoto:gamayu_endan to players within
							// 64 at volume 2, pitch 1 and minimum volume 0.3.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_()
										.m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"playsound narutoto:gamayu_endan player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
						// "gamayu" stays 1 from this task until the 250 task, a window of 205.
						NarutotoMod.queueServerWork(45, () -> {
							entity.getPersistentData().m_128347_("gamayu", 1);
						});
						// Clearing "gamayu_cd" here releases the latch; one saved at 1 by a logout before this
						// runs is cleared at login (onPlayerLoggedIn).
						NarutotoMod.queueServerWork(250, () -> {
							// The window ends and the latch is released in the same task, so a new
							// cast can start only once "gamayu" is back to 0.
							entity.getPersistentData().m_128347_("gamayu",0);
							entity.getPersistentData().m_128347_("gamayu_cd",0);
							// b_skilled is read from the captured world when the task runs, not at
							// cast time; for example, fire_skilled 10 plus b_skilled 2 gives 12.
							double newFireSkilled = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
									+ NarutotoModVariables.MapVariables.get(world).b_skilled;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(captrueRef -> {
								NarutotoModVariables.PlayerVariables _vars = (NarutotoModVariables.PlayerVariables) captrueRef;
								_vars.fire_skilled = newFireSkilled;
								_vars.syncPlayerVariables(entity);
							});
						});
					}
				} else {
					// Only a Player on the server side gets feedback; other riders fail silently.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + (Component.m_237115_("text.cooldown").getString())), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + (Component.m_237115_("text.notenoughchakra").getString())), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + (Component.m_237115_("text.notongama").getString())), (true));
		}
	}
}
