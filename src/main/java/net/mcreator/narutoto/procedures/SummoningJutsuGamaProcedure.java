/*
 * Casts a summoning for the entity: with at least 150 chakra, summoning_cd at or below 0 and the
 * level check at (x, y, z) passing, non-creative casters pay 150 chakra and get a cooldown of 60,
 * sounds play and the entity gets an upward vector. Two queued jobs follow. The first applies an
 * effect and a sound. The second runs summon and particle commands as the entity, then flags the
 * nearest Gamabunta, mounts the entity on it and tames it to a player caster. A failed check sends
 * one action-bar message instead.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GamabuntaEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SummoningJutsuGamaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double R = 0;
		// The checks run in order (chakra, cooldown, level check) and the first failure picks the
		// message; with no capability, a newly built PlayerVariables is read instead.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 150) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).summoning_cd <= 0) {
				if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
					// True only for creative players: a server player by its own game mode, a
					// Player on a client-side level by the entry found under its profile id (a
					// missing entry gives false), anything else false; creative casters skip the
					// cost.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
						{
							// Both writes happen inside ifPresent and sync each time, so without
							// the capability nothing is charged.
							double _setval = 60;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.summoning_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The chakra was just checked to be at least 150, so for example 200
							// becomes 50 and this path never goes below 0.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 150;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.chakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:player_summoning")), SoundSource.PLAYERS, (float) 2.5, 1);
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:jump")), SoundSource.PLAYERS, (float) 2.5, 1);
					// Runs at once, ahead of both queued jobs: the vector is (0, 2.2, 0), with no
					// horizontal part.
					entity.m_20256_(new Vec3(0, 2.2, 0));
					// Job queued with 15: a LivingEntity gets DOTON_ANIMATION_EFFECT with duration
					// 1, amplifier 1 and both flags false, and the summoning_jutsu sound plays on
					// the server.
					NarutotoMod.queueServerWork(15, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.DOTON_ANIMATION_EFFECT.get(), 1, 1, false, false));
						if (entity != null && !entity.m_9236_().m_5776_()) {
							Level _levelObj = entity.m_9236_();
							if (_levelObj instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:summoning_jutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
						}
					});
					// Job queued with 35: both commands run with permission level 4 and the entity
					// as source, so ~ resolves to its position and the poof burst is centred 5
					// above it.
					NarutotoMod.queueServerWork(35, () -> {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										("summon narutoto:gamabunta ~ ~ ~"));
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), ("particle minecraft:poof ~ ~5 ~ 3 3 3 3 6000 force"));
						}
						// The box query around the entity (50, 50, 50) is rebuilt for this check
						// and for each step below, each time sorting by distance and taking the
						// first, so any nearby Gamabunta can be picked, not only the new one; with
						// none found, nothing more happens.
						if (!world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true).isEmpty()) {
							(world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true).stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))
									.findFirst().orElse(null)).getPersistentData().m_128347_("fall", 1);
							entity.m_20329_((world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true).stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))
									.findFirst().orElse(null)));
							Entity _entToTame = (world.m_6443_(GamabuntaEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true).stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))
									.findFirst().orElse(null));
							// Taming needs a Player caster and a TamableAnimal mount; otherwise
							// the mount stays untamed.
							if (_entToTame instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					});
				} else {
					// The nosky, cooldown and notenoughchakra messages go to the action bar, for
					// server-side players only, and nothing is spent.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.nosky").getString()), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
