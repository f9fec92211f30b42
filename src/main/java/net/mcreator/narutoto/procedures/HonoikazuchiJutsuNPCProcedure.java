/*
 * Runs an NPC's honoikazuchi attack as a timed sequence. When the caster's honoikazuchi_cd value
 * is 0, it sets that value to 1, plays an opening sound, applies effects to the caster, and
 * schedules each later stage through NarutotoMod.queueServerWork, whose first argument is a delay.
 * The stage at delay 20 marks entities linked to the caster through m_5448_ and tags the nearest
 * BanshoTeninDummyEntity with the caster's m_20149_ string; a follow-up 25 later damages those
 * dummies and clears the marks. The stage at delay 45 damages and debuffs everything near the
 * caster. Stages share state only through persistent-data keys.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HonoikazuchiJutsuNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double d = 0;
		// Cooldown gate: a repeat call while the value is non-zero does nothing, and only the job
		// queued just below resets it.
		if (entity.getPersistentData().m_128459_("honoikazuchi_cd") == 0) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"playsound narutoto:sharingan_open player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			entity.getPersistentData().m_128347_("honoikazuchi_cd", 1);
			// The reset delay is drawn fresh on each cast from the bounds 300 and 600, so
			// back-to-back casts get different cooldowns.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 300, 600), () -> entity.getPersistentData().m_128347_("honoikazuchi_cd", 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
			// no_hurt_a stays at 1 for 60, the same length as the three effects applied just
			// above.
			entity.getPersistentData().m_128347_("no_hurt_a", 1);
			NarutotoMod.queueServerWork(60, () -> entity.getPersistentData().m_128347_("no_hurt_a", 0));
			// The attack sound is delayed 30 so that it falls between the pull stage at 20 and the
			// blast at 45.
			NarutotoMod.queueServerWork(30, () -> {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"playsound narutoto:honoikazuchi player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			});
			NarutotoMod.queueServerWork(45, () -> {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"particle minecraft:squid_ink ~ ~ ~ 1.2 1.2 1.2 0.3 100 force");
				}
				{
					// The center is the caster's position when this job runs, not the x, y, z
					// passed to execute, so the blast follows a caster that has moved.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Every entity in range except the caster and spectators is hit, with no
						// type filter, but the effects only land on LivingEntity targets.
						if (entityiterator != entity && !(new Object() {
							public boolean checkGamemode(Entity _ent) {
								// A server player's own game mode is read directly; on the client
								// the mode comes from the connection's player info, and a missing
								// entry counts as not spectating.
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))) {
							// The 120 damage uses the narutoto:jutsu_damage type with the caster
							// as the source entity.
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity),
									(float) 120);
							entityiterator.getPersistentData().m_128347_("get_amaterasu", 1);
							// The flag is set on every hit but never cleared in this class.
							entity.getPersistentData().m_128347_("honoikazuchi_sound", 1);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
						}
					}
				}
			});
			NarutotoMod.queueServerWork(20, () -> {
				{
					// This stage uses the coordinates from call time and a search size of 15.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// A match needs a targeting link in either direction and a bansho_hit of
						// 0, so an entity that is already marked is skipped until the cleanup
						// stage clears it.
						if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) && entityiterator.getPersistentData().m_128459_("bansho_hit") == 0) {
							entity.getPersistentData().m_128347_("bansho_sound_sasuke", 1);
							entityiterator.getPersistentData().m_128347_("bansho_hit", 1);
							entityiterator.getPersistentData().m_128347_("bansho_sapwn", 1);
							// The caster's m_20149_ string is stored so the cleanup stage can
							// recognise entities that this cast marked.
							entityiterator.getPersistentData().m_128359_("bansho_tenin_owner2", entity.m_20149_());
							// Runs one step after the flags are set; the isEmpty check guarantees
							// findFirst has an element, so orElse(null) is never reached.
							NarutotoMod.queueServerWork(1, () -> {
								if (!world.m_6443_(BanshoTeninDummyEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4), e -> true).isEmpty())
									world.m_6443_(BanshoTeninDummyEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 4, 4, 4), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null).getPersistentData()
											.m_128359_("bansho_tenin_owner", entity.m_20149_());
							});
						}
					}
					// Queued once per run of the stage, whether or not anything matched, so it
					// fires 45 after execute.
					NarutotoMod.queueServerWork(25, () -> {
						{
							Vec3 _center1 = new Vec3(x, y, z);
							// The search size of 25, larger than the 15 used for marking, still
							// reaches marked entities and dummies that have moved since.
							List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
									.toList();
							for (Entity entityiterator : _entfound1) {
								// Dummies tagged for this caster take 1000 damage of a built-in
								// type, and cancel_sound is set on the caster.
								if (entityiterator.getPersistentData().m_128461_("bansho_tenin_owner").equals(entity.m_20149_())) {
									entity.getPersistentData().m_128347_("cancel_sound", 1);
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), (float) 1000);
								}
								// Clearing bansho_hit lets the same entity be marked again by a
								// later cast.
								if (entityiterator.getPersistentData().m_128461_("bansho_tenin_owner2").equals(entity.m_20149_()))
									entityiterator.getPersistentData().m_128347_("bansho_hit", 0);
							}
						}
					});
				}
			});
		}
	}
}
