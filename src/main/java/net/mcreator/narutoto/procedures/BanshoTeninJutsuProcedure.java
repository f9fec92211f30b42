/*
 * Checks the rinnegan, then the chakra, and takes the cost. It then searches along the caster's
 * gaze for a living target, tags that target with the caster's UUID and sets its motion towards
 * the caster. The sound and the dojutsu_skilled gain follow whether or not a target was found. A
 * failed check only sends an action-bar message and changes nothing.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Universal pull (player twin of BanshoTeninNPCJutsuProcedure): needs the rinnegan (if_sharigan 4) outside creative; costs 100 chakra (no cooldown field exists for it). Pulls the first living entity within 30 in sight towards the caster.
 */
public class BanshoTeninJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Creative mode (the abilities' instabuild flag) passes this gate even without the
		// rinnegan; outside creative, if_sharigan must be exactly 4.
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 4) && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needrinnegan").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
			// Creative players skip the cost and the cooldown but still cast.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 100;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The first living entity along the look direction, block by block up to 30.
			LivingEntity _target0 = null;
			// Each step tests a box of side 1.5 centred i blocks out from the eyes, so a target 12
			// blocks ahead is found at about i = 12 and the loop stops. Blocks are not tested, so
			// the search does not stop at walls.
			for (int _i = 1; _i <= 30 && _target0 == null; _i++) {
				Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
				_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
			}
			final LivingEntity _target = _target0;
			if (_target != null) {
				// Pulled towards the caster, as the NPC's bansho tenin does (bansho_tenin_owner2 names the puller).
				_target.getPersistentData().m_128359_("bansho_tenin_owner2", entity.m_20149_());
				Vec3 _to = entity.m_20182_().m_82546_(_target.m_20182_());
				// The pull grows with distance: caster at (0, 64, 0) and target at (10, 64, 0)
				// give _to (-10, 0, 0) and motion (-3, 0.4, 0). A target 5 blocks higher gets 0.4
				// - 0.5 = -0.1 upward.
				_target.m_20334_(_to.f_82479_ * 0.3, 0.4 + _to.f_82480_ * 0.1, _to.f_82481_ * 0.3);
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "bansho_tenin")), SoundSource.PLAYERS, 2.5f, 1f);
			// The skill grows by the world's b_skilled on every cast.
			{
				// This runs even when no target was found, so a missed cast still trains the
				// skill.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dojutsu_skilled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Reached only when chakra is under 100; true sends the text to the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
