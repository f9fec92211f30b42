/*
 * Handles a player accepting mission 4 from a nearby mission giver. It scans all entities within
 * 50 blocks of the given point and reacts only to the one whose m_20149_ string matches the
 * player's persistent "mission_owner" tag. If that giver's persistent "mission" value is 4 and the
 * player has completed the narutoto:genin advancement, the offer moves to the player's capability,
 * a wild boar is summoned at a random offset, and the giver sends the player its coordinates.
 * Mission4CountProcedure later pays out when that boar dies. A player without the advancement gets
 * a warning instead, and a giver whose mission is 0 reports the offer as expired.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Mission4YesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// x1 and z1 stay 0 unless the genin check passes and they are filled in below.
		double x1 = 0;
		double z1 = 0;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The AABB is a point grown by 50 in each direction, a 100-block cube around (x, y,
			// z). The results are ordered by each entity's m_20238_ value against that centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// only the mission giver assigned to this player reacts
				if ((entity.getPersistentData().m_128461_("mission_owner")).equals(entityiterator.m_20149_())) {
					// The giver's persistent tag decides the outcome: 4 is an open offer, 0 is a
					// spent one, and any other value does nothing.
					if (entityiterator.getPersistentData().m_128459_("mission") == 4) {
						// The advancement is looked up only for a ServerPlayer in a ServerLevel,
						// so any other entity always falls to the else message.
						if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
								&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"))).m_8193_()) {
							// Clearing the giver's tag before handing the mission over means a
							// second acceptance finds 0 and gets the expired message.
							entityiterator.getPersistentData().m_128347_("mission", 0);
							{
								double _setval = 4;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.mission = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Adds a Mth.m_216271_ offset with bounds 100 and 200 to the player's
							// coordinate, for example player x 10 and an offset of 150 give x1 =
							// 160.
							x1 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 100, 200);
							z1 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 100, 200);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The y value "~10" is relative to the command source, so the
									// boar appears 10 blocks above the player's height at (x1,
									// z1).
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"summon narutoto:wild_boar " + x1 + " ~10 " + z1);
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The tellraw target is the player's display name string, and
									// the coordinates are rounded with Math.round, so 160.4 is
									// shown as 160.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("/tellraw " + entity.m_5446_().getString() + " [{\"selector\":\"@s\"},{\"text\":\"" + Component.m_237115_("mission4.yes").getString() + "x:" + Math.round(x1)
													+ " z:" + Math.round(z1) + Component.m_237115_("mission4.yes2").getString() + "\"}]"));
								}
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.genin").getString()), (false));
						}
					} else if (entityiterator.getPersistentData().m_128459_("mission") == 0) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.expired").getString()), (false));
					}
				}
			}
		}
	}
}
