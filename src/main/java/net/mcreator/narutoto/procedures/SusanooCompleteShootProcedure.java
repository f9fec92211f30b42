/*
 * Fires a Susanoo arrow: a GENJUTSU effect blocks it with a message, and otherwise it runs only
 * when the item's cooldown reads 0. It sets shoot.animation on the SasukeCompleteEntityEntity from
 * m_146895_() and on a held bow's geckoAnim tag, plays a sound and puts the item on a 130
 * cooldown. It then queues two jobs: one with 30 spawns the arrow and grows dojutsu_skilled, and
 * one with 50 sets the animation back to "empty".
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukeCompleteEntityEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.SasukeSusanooBowItem;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SusanooCompleteShootProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cannotuse").getString()), true);
		} else if (((entity instanceof Player _plrCldRem2 ? _plrCldRem2.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0F) * 100D) == 0) {
			if ((entity.m_146895_()) != null && (entity.m_146895_()) instanceof SasukeCompleteEntityEntity)
				((SasukeCompleteEntityEntity) (entity.m_146895_())).setAnimation("shoot.animation");
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_shoot")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 130);
			NarutotoMod.queueServerWork(50, () -> {
				if ((entity.m_146895_()) != null) {
					if (((entity.m_146895_()) instanceof SasukeCompleteEntityEntity)) {
						if (((entity.m_146895_()) instanceof SasukeCompleteEntityEntity _datEntSetS))
							_datEntSetS.setAnimation("empty");
					}
				}
			});
			NarutotoMod.queueServerWork(30, () -> {
				// The arrow needs a value above 0 from m_21223_() (non-living entities read -1)
				// and if_susanoo equal to 3, both read when the job runs, not at the shot.
				if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) && ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).if_susanoo == 3)) {
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// The arrow spawns 5 above the user.
						Entity entityToSpawn = NarutotoModEntities.SASUKE_SUSANOO_ARROW.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The arrow takes the caster's yaw for all three rotation setters and
							// its pitch, then gets the caster's m_20154_() scaled by 10, so (0, 0,
							// 1) becomes (0, 0, 10).
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_146926_(entity.m_146909_());
							entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 10, entity.m_20154_().f_82480_ * 10, entity.m_20154_().f_82481_ * 10);
						}
						_spawned = entityToSpawn;
					}
					// The arrow just spawned gets the tags. jutsu_level is 20 + dojutsu_skilled / 4 +
					// attribute_dojutsu * 2; for example, 40 and 3 give 20 + 10 + 6 = 36.
					if (_spawned != null) {
						// Tags are written only when the level is a ServerLevel and spawning
						// returned an entity.
						_spawned.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
						_spawned.getPersistentData()
								.m_128347_("jutsu_level",
										(20 + ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 4)
												+ ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 2)));
						// When the arrow is a Mob, the caster itself is passed to its m_6710_.
						if (_spawned instanceof Mob _entity && entity instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
					}
				}
				{
					// Runs even when no arrow spawned: dojutsu_skilled grows by the world's
					// a_skilled, for example 40 plus 0.5 gives 40.5.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
							+ NarutotoModVariables.MapVariables.get(world).a_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			// Only a SasukeSusanooBowItem stack from m_21205_() gets geckoAnim set to
			// shoot.animation, and neither queued job resets this tag.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SasukeSusanooBowItem)
				(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "shoot.animation");
		}
	}
}
