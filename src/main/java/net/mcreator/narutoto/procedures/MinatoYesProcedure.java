/*
 * Handles a player accepting Minato's offer. Players with intelligence of at least 40 start a
 * training mission, and others get a refusal message. On acceptance it searches a cube around (x,
 * y, z) for the entity whose identifier matches the owner string stored on the player. If that
 * entity is not already training, it updates the player's mission variables and sends the entity
 * to a random surface spot up to 50 blocks away on each axis, with a sound and a flash at its old
 * position.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MinatoYesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Z = 0;
		// If the capability is missing, a fresh PlayerVariables is used instead, so such a player
		// is judged on its default intelligence.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_intelligence) >= 40) {
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 50 on each side gives a 100-block cube centred on
				// (x, y, z). Results are sorted nearest first, but every one is checked.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.getPersistentData().m_128461_("hiraishin_owner")).equals(entityiterator.m_20149_())) {
						// The NPC's if_training flag is set at the end of this branch, so a second
						// acceptance reports the mission as expired instead of restarting it.
						if (!(entityiterator.getPersistentData().m_128471_("if_training"))) {
							// Each field is written and synced separately, so four syncs go out:
							// mission 99, training on, timer 30 and count reset to 0.
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = 99.0;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hiraishin_training = true;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("text.minato.yes").getString())), false);
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hiraishin_timer = 30.0;
								capability.syncPlayerVariables(entity);
							});
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hiraishin_count = 0.0;
								capability.syncPlayerVariables(entity);
							});
							// Each offset is a random integer from -50 to 50 inclusive. For an NPC
							// at X=100, the target X falls between 50 and 150.
							X = entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							Z = entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The command runs at permission level 4 from the NPC's
									// current position. The sound and particle commands come
									// before the move so that they play where the NPC stood.
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound narutoto:hiraishin player @a[distance=..64] ~ ~ ~ 2 1 0.3");
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"particle narutoto:flash ~ ~1 ~ 0 0 0 0 1 force");
								}
							}
							{
								Entity _ent = entityiterator;
								// The target Y is read from the motion-blocking, non-leaf
								// heightmap at the truncated column, which puts the NPC on the
								// surface. A server player is also moved through its connection,
								// keeping its rotation.
								_ent.m_6021_(X, (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) X, (int) Z)), Z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(X, (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) X, (int) Z)), Z, _ent.m_146908_(), _ent.m_146909_());
							}
							entityiterator.getPersistentData().m_128379_("if_training", true);
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("mission.expired").getString())), false);
						}
					}
				}
			}
		} else {
			// Players below 40 intelligence get this message, and nothing else about the mission
			// changes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.minato.level").getString())), false);
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}
}
