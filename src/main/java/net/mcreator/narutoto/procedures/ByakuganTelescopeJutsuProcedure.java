/*
 * A three-state switch kept in the persistent if_telescope value: 0 off, 1 on, 2 ending. From 0 it
 * checks the byakugan and chakra, charges 10 outside creative and spawns a dummy at the player. It
 * then sets the flag, intangible and spectator mode. From 1 it sets 2, turns intangible off, moves
 * the player to each owned dummy and discards it, and sets survival. A queued task returns the
 * flag to 0 one later.
 */
package net.mcreator.narutoto.procedures;

import java.util.stream.StreamSupport;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.PlayerDummyEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Byakugan telescope: with the byakugan open (if_byakugan 1) and 10 chakra, the player leaves a dummy body where they
 * stand (PLAYER_DUMMY, tamed to them) and looks around freely as a spectator (if_telescope 1, intangible). The next
 * release ends it: back to the dummy, survival mode, dummy removed. PlayerDummyAttackedProcedure ends it as well when
 * the dummy is hit. ReleaseJustuPProcedure calls this twice for one release while the telescope is on, so the end
 * leaves if_telescope at 2 for one tick, which the second call ignores.
 */
public class ByakuganTelescopeJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double state = entity.getPersistentData().m_128459_("if_telescope");
		// The ending state absorbs every call until the queued reset, so a second call in the same
		// tick cannot start a new telescope.
		if (state == 2)
			return;
		if (state == 1) {
			// Example: a release at tick t sets 2, and a second call at t returns above. At t + 1
			// the flag is 0, so the next release starts the telescope again.
			entity.getPersistentData().m_128347_("if_telescope", 2);
			NarutotoMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("if_telescope", 0);
			});
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intangible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The dummy is looked for in the whole level, as the spectator may have flown any distance from it.
			if (world instanceof ServerLevel _lvl) {
				// With several owned dummies the player ends at the last one and all are
				// discarded; with none, the player stays where the spectator was.
				for (PlayerDummyEntity _dummy : StreamSupport.stream(_lvl.m_8583_().spliterator(), false).filter(e -> e instanceof PlayerDummyEntity && ((PlayerDummyEntity) e).m_269323_() == entity).map(e -> (PlayerDummyEntity) e).toList()) {
					entity.m_6021_(_dummy.m_20185_(), _dummy.m_20186_(), _dummy.m_20189_());
					_dummy.m_146870_();
				}
			}
			// Survival is set whatever game mode the player had before the telescope.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.SURVIVAL);
			return;
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugan != 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needbyakugan").getString()), true);
			return;
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra < 10) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
			return;
		}
		// Creative players skip the cost but must still pass the byakugan and chakra checks above.
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			{
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 10;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof ServerLevel _level) {
			// The dummy spawns at the player's block position; taming needs both a TamableAnimal
			// result and a Player caster.
			Entity _entityToSpawn = NarutotoModEntities.PLAYER_DUMMY.get().m_262496_(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
			// Tamed to the caster, so it follows and fights for them and its procedures know its owner.
			if (_entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
				_toTame.m_21828_(_owner);
		}
		// The flag is set even when no dummy spawned, and in that case the ending finds nothing to
		// return to.
		entity.getPersistentData().m_128347_("if_telescope", 1);
		{
			boolean _setval = true;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.intangible = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.m_143403_(GameType.SPECTATOR);
	}
}
