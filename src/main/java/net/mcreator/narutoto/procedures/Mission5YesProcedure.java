/*
 * Accept handler for mission 5. The matching giver within 50 blocks loses its offer, the player's
 * capability takes mission 5, and the giver gets a long, particle-free glow so the player can find
 * it again. A giver holding 0 answers with the expired message, and any other value is ignored.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Accepts mission 5 from the giver whose UUID string the player's "mission_owner" tag holds, within
 * 50 blocks of (x, y, z): the giver glows until the player hands it the flower it asked for
 * (Mission5CompleteProcedure takes the flower and the glow).
 */
public class Mission5YesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// only the mission giver assigned to this player reacts
			if (entity.getPersistentData().m_128461_("mission_owner").equals(entityiterator.m_20149_())) {
				if (entityiterator.getPersistentData().m_128459_("mission") == 5) {
					// The giver is cleared first, so a second accept reaches "mission.expired".
					entityiterator.getPersistentData().m_128347_("mission", 0);
					{
						// 5 is both the value tested above and the one stored, so the player's
						// mission always matches the offer it came from.
						double _setval = 5;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mission = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only a LivingEntity giver can carry the effect, and only on the server side.
					// 999999 is a duration in ticks, about 13.9 hours (999999 / 20 = 49999.95
					// seconds), and the two false flags turn off the ambient marker and the
					// particles.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 0, false, false));
				} else if (entityiterator.getPersistentData().m_128459_("mission") == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mission.expired").getString()), false);
				}
			}
		}
	}
}
