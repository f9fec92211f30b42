/*
 * Player form of the ura renge move, using the player capability. Checks run in order: chakra of
 * at least 400 or creative mode, then ura_renge_cd at or below 0, then eight_gates of at least 3.
 * Each failure shows the player a translated message over the hotbar. On success, a non-creative
 * player pays a cooldown of 10 and 400 chakra; then the jump sound plays, the ura_renge flag is
 * set for 8, and the player is launched along its look vector at four times its length.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class UraRengeJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		double r = 0;
		boolean fireball = false;
		// Creative mode skips the chakra requirement.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 400
				|| new Object() {
					// On the server the player's game mode is read directly; on the client the
					// player is looked up by UUID in the connection's player list, and a missing
					// entry counts as not creative. Any other entity returns false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity)) {
			// Unlike the NPC form, the cooldown lives in the capability and is compared with <= 0,
			// not == 0.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ura_renge_cd <= 0.0) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates >= 3) {
					// Creative players skip both costs but still perform the move.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)) {
						{
							double _setval = 10;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ura_renge_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// A non-creative player reaches this line only with chakra of at least
							// 400, so the result never goes negative: 650 becomes 250.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_()) {
						if (entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, (net.minecraft.sounds.SoundEvent) BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jump")), SoundSource.PLAYERS, 2.5F, 1);
					}
					// Set before the launch and cleared 8 later by queued work.
					entity.getPersistentData().m_128347_("ura_renge", 1);
					// No target aiming here; the player's own facing sets the direction, e.g.
					// (0.6,0,0.8) becomes (2.4,0,3.2).
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 4, (entity.m_20154_().f_82480_) * 4, (entity.m_20154_().f_82481_) * 4));
					NarutotoMod.queueServerWork(8, () -> entity.getPersistentData().m_128347_("ura_renge", 0));
				} else {
					// Reached when eight_gates is below 3; the true flag sends the message to the
					// action bar.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.eight_gates3")).getString()), true);
				}
			} else {
				// Reached while ura_renge_cd is above 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown")).getString()), true);
			}
		} else {
			// Reached when chakra is below 400 and the player is not in creative mode.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra")).getString()), true);
		}
	}
}
