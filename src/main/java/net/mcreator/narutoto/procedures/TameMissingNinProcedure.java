/*
 * Lets a player hire a particular entity for 1500 money when it is within reach. Entities within
 * 50 blocks on each axis of the given point are listed nearest first. Only those whose UUID string
 * equals the player's missing_hire persistent value are handled. For each match, the code either
 * charges the player and tames the entity, or sends a message explaining the refusal. At the end
 * the player's open menu is closed in every case.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TameMissingNinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the point inflated by 50 in every direction, a 100-block cube. Sorting by
			// squared distance puts the nearest match first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// UUIDs are unique, so normally at most one entity passes this test. With no
				// match, the loop does nothing and only the menu closes.
				if ((entity.getPersistentData().m_128461_("missing_hire")).equals((entityiterator.m_20149_()))) {
					// An entity that is not a TamableAnimal gives null here, so it counts as not
					// owned by this player.
					if ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != entity) {
						// The boundary is inclusive: 1500 money succeeds and leaves 0, while 1499
						// gets text.no_money.
						if (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).money >= 1500) {
							entityiterator.getPersistentData().m_128347_("if_tamed", 1);
							if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.player.levelup")), SoundSource.PLAYERS,
										(float) 2.5, 1);
							}
							{
								// The balance is read and then written back lowered by 1500. For
								// example, 2000 becomes 500.
								double _setval = ((NarutotoModVariables.PlayerVariables) entity
										.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money - 1500;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Ownership is set only for a TamableAnimal hired by a Player. Other
							// matched entities still receive if_tamed and the charge.
							if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.no_money").getString()), (false));
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("text.missing_tamed").getString()), (false));
					}
				}
			}
		}
		// Runs whatever happened above, including when nothing matched.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
