/*
 * Handles a player accepting mission 6 from a nearby mission giver. It scans all entities inside a
 * box reaching 50 in every direction from the given point, ordered by m_20238_ to that point. It
 * acts only on those whose m_20149_ value matches the player's stored mission_owner string. If
 * that giver still offers mission 6 and the player passes the narutoto:jonin check, the giver's
 * offer is cleared and the player's mission variable becomes 6. A narutoto:missing_nin is then
 * summoned at a random offset and its coordinates are sent to the player; otherwise a translated
 * refusal or expiry message is sent.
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

public class Mission6YesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double number = 0;
		double number2 = 0;
		if (entity instanceof Player _player)
			_player.m_6915_();
		final Vec3 _center = new Vec3(x, y, z);
		// The box is built from a single point and widened by 50, so it spans 100 on each axis,
		// and the predicate keeps every entity in it.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only the mission giver bound to this player counts
			if (entity.getPersistentData().m_128461_("mission_owner").equals(entityiterator.m_20149_())) {
				// The match against 6.0 is exact, so any other stored value skips the acceptance
				// path.
				if (entityiterator.getPersistentData().m_128459_("mission") == 6.0) {
					if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel && _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jonin"))).m_8193_()) {
						// Clearing the giver's tag first makes the offer one-shot: a second
						// acceptance finds 0 and reaches the expired branch.
						entityiterator.getPersistentData().m_128347_("mission", 0);
						{
							double _setval = (double) 6;
							// If the capability is absent, ifPresent skips both the write and the
							// sync.
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The two offsets are drawn independently with bounds 200 and 400, added
						// to x and subtracted from z. For example, x 100.3 with a draw of 250
						// gives 350.3, which is shown later as x:350.
						number = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
						number2 = entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// The summon runs as the player at permission level 4, and the
								// "~10" height is relative to the player's position.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "summon narutoto:missing_nin " + number + " ~10 " + number2);
							}
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// The command runs from the giver, so @s in the tellraw JSON
								// prints the giver's name ahead of the translated text and rounded
								// coordinates; it is aimed at the player by display name.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/tellraw " + entity.m_5446_().getString() + " [{\"selector\":\"@s\"},{\"text\":\"" + Component.m_237115_("mission6.yes").getString() + "x:" + Math.round(number) + " z:" + Math.round(number2)
												+ Component.m_237115_("mission6.yes2").getString() + "\"}]");
							}
						}
					} else {
						// Reached when the giver offers mission 6 but the player is not a
						// ServerPlayer or fails the jonin check.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.jonin").getString()), false);
					}
				} else if (entityiterator.getPersistentData().m_128459_("mission") == 0) {
					// A giver with any value other than 6 or 0 produces no message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.expired").getString()), false);
				}
			}
		}
	}
}
