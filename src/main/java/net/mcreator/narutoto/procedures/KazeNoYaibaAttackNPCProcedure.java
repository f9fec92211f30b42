/*
 * Runs a repeated area strike in front of a caster entity, in nine waves: one right away and eight
 * more chained through NarutotoMod.queueServerWork with a delay argument of 3, each queued lambda
 * scheduling the next from inside itself. Each wave plays the narutoto:kaze_no_yaiba sound on a
 * server level and runs a forced explosion particle command ahead of the caster. It then finds a
 * center with a ClipContext raycast from the caster and searches a box around that point. Every
 * non-item entity other than the caster found there takes jutsu damage, living ones also get a mob
 * effect, and each gets two particle commands. A hit also writes 1 under "yaiba_sound" in the
 * caster's persistent data; that key, the captured world and the captured caster are all the waves
 * share.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state; all work happens in the static execute, so callers never need an instance.
 */
public class KazeNoYaibaAttackNPCProcedure {
	/**
	 * Takes the level accessor used for the entity search and damage-type lookup, plus the caster,
	 * and both are captured by every queued lambda. Each wave derives its center from the caster's
	 * state at the moment that wave runs, not from values saved by an earlier wave.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caster ends the call before any sound, particle, damage or scheduling happens, so
		// no later waves are queued either.
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof LivingEntity _entity) {
			// The same call with OFF_HAND opens every wave, so it is made nine times in total when
			// the full chain runs.
			_entity.m_21011_(InteractionHand.OFF_HAND, true);
		}
		// The sound plays only when the caster's level is a ServerLevel, in the PLAYERS category
		// at volume 2.5 and pitch 1 with a null player argument. The sound event is looked up from
		// the registry by its id each time rather than cached.
		if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
		{
			// The command source sits at the caster with permission level 4 and the caster's name
			// and display name. Its rotation makes the local coordinates ^ ^1 ^5 resolve relative
			// to the caster: 5 blocks forward and 1 up. There, 5 explosion particles spawn with
			// spread 1 1 1 and speed 0, and "force" also shows them to distant viewers.
			Entity _ent = entity;
			// When the server reference is null the command is skipped, so no particle command
			// runs without a server.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
		}
		// One identical ClipContext raycast runs three times, once for each coordinate of the
		// center. It stops at block outlines and ignores fluids, and its end is the start point
		// plus a vector scaled by 5. The center is therefore the block position of the first block
		// hit, or of the ray's end when nothing is in the way.
		Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
		// A zero-size box at the center, grown with argument 4, is the search region, and the
		// predicate accepts every entity in it. The sort by m_20238_ against the center only fixes
		// the order in which targets are handled, because every listed entity receives the same
		// treatment.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// An empty list skips the loop, so that wave deals no damage and leaves "yaiba_sound"
		// unchanged.
		for (Entity entityiterator : _entfound) {
			// Only the caster and dropped item entities are excluded. Other non-living entities
			// still take damage and particles but never receive the effect, which is limited to
			// LivingEntity.
			if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity)) {
				{
					Entity _ent = entityiterator;
					// Every hit resolves narutoto:jutsu_damage from the world's registry access
					// and deals 13. A target that stays inside the box for all nine waves is hit
					// nine times, 9 × 13 = 117, before any reduction.
					_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
							(float) 13);
				}
				// The effect lasts 20 ticks at amplifier 3 with the ambient and visible flags both
				// false. Each wave that hits the target applies it again.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
				{
					// The command source is placed at the target, so ~ ~1 ~ means one block above
					// it. The command spawns 5 redstone_block block particles with spread 0.1 and
					// speed 1, forced.
					Entity _ent = entityiterator;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
				}
				{
					// Adds a single explosion particle at the same spot, with spread 0.1 and speed
					// 0.2.
					Entity _ent = entityiterator;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
				}
				// Each target in the loop writes the same value 1 again, so the key only records
				// that some wave hit something. A wave that hits nothing leaves the earlier value
				// in place, and nothing in this class clears it.
				entity.getPersistentData().m_128347_("yaiba_sound", 1);
			}
		}
		// Schedules wave two. Each queued wave repeats the first wave's steps and only then
		// schedules the next one, so the delays add up: wave n starts after (n − 1) × 3 delay
		// units, and wave nine after 24.
		NarutotoMod.queueServerWork(3, () -> {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Same server-level guard as the first wave, since the caster's level is read again
			// when the lambda runs.
			if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
			{
				Entity _ent = entity;
				// Reruns the forward explosion particles from the caster's current position and
				// rotation, not from where the first wave was cast.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
			}
			// _center2 is computed again instead of reusing _center, so a caster that moved or
			// turned during the delay strikes a new spot.
			Vec3 _center2 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
			// An entity already hit in wave one is found and hit again here if it is still inside
			// the new box.
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
			for (Entity entityiterator2 : _entfound2) {
				// Same exclusions as the first wave: the captured caster reference and any
				// ItemEntity.
				if ((entityiterator2 != entity) && !(entityiterator2 instanceof ItemEntity)) {
					{
						Entity _ent = entityiterator2;
						// Another 13 damage of the same type, after a running total of 26 for a
						// target hit in both waves so far.
						_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
								(float) 13);
					}
					if (entityiterator2 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
					{
						Entity _ent = entityiterator2;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
									("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
					}
					{
						Entity _ent = entityiterator2;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
					}
					// Sets the same flag as the first wave's loop does.
					entity.getPersistentData().m_128347_("yaiba_sound", 1);
				}
			}
			// Wave three is queued only after wave two's loop finishes, so any exception earlier
			// in this lambda would stop every later wave.
			NarutotoMod.queueServerWork(3, () -> {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
				if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
				}
				// _center3 repeats the three-raycast lookup against the caster's state at this
				// wave.
				Vec3 _center3 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
				// The search box is the same size as before, centered on the new point.
				List<Entity> _entfound3 = world.m_6443_(Entity.class, new AABB(_center3, _center3).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center3))).toList();
				for (Entity entityiterator3 : _entfound3) {
					if ((entityiterator3 != entity) && !(entityiterator3 instanceof ItemEntity)) {
						{
							Entity _ent = entityiterator3;
							// Cumulative damage for a target caught in all three waves so far
							// reaches 39.
							_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
									(float) 13);
						}
						if (entityiterator3 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
						{
							Entity _ent = entityiterator3;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
						}
						{
							Entity _ent = entityiterator3;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
						}
						entity.getPersistentData().m_128347_("yaiba_sound", 1);
					}
				}
				// Wave four; its lambda nests inside wave three's, so a delay change here shifts
				// waves four through nine.
				NarutotoMod.queueServerWork(3, () -> {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
					}
					// _center4 comes from the caster at wave four's time; with no block in the way
					// it lies at the ray's end again.
					Vec3 _center4 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
					// Items are found here but filtered out in the loop below, not by the
					// accept-all predicate.
					List<Entity> _entfound4 = world.m_6443_(Entity.class, new AABB(_center4, _center4).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center4))).toList();
					for (Entity entityiterator4 : _entfound4) {
						if ((entityiterator4 != entity) && !(entityiterator4 instanceof ItemEntity)) {
							{
								Entity _ent = entityiterator4;
								// Running total for a target in every wave so far: 52.
								_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
										(float) 13);
							}
							if (entityiterator4 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
							{
								Entity _ent = entityiterator4;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
											("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
							}
							{
								Entity _ent = entityiterator4;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
							}
							// Writes the flag again; only the fact of a hit matters, not how many.
							entity.getPersistentData().m_128347_("yaiba_sound", 1);
						}
					}
					// Wave five, queued from inside wave four.
					NarutotoMod.queueServerWork(3, () -> {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
						}
						if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
						}
						// _center5 is derived fresh for this wave, like every earlier center.
						Vec3 _center5 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
								(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
						// List and ordering are built the same way as in the first wave.
						List<Entity> _entfound5 = world.m_6443_(Entity.class, new AABB(_center5, _center5).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center5))).toList();
						for (Entity entityiterator5 : _entfound5) {
							if ((entityiterator5 != entity) && !(entityiterator5 instanceof ItemEntity)) {
								{
									Entity _ent = entityiterator5;
									// 65 damage in total after five hits on the same target.
									_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
											(float) 13);
								}
								if (entityiterator5 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
								{
									Entity _ent = entityiterator5;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
								}
								{
									Entity _ent = entityiterator5;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
												("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
								}
								// Same persistent flag write as in every earlier wave.
								entity.getPersistentData().m_128347_("yaiba_sound", 1);
							}
						}
						// Wave six, scheduled after wave five's targets are processed.
						NarutotoMod.queueServerWork(3, () -> {
							if (entity instanceof LivingEntity _entity) {
								_entity.m_21011_(InteractionHand.OFF_HAND, true);
							}
							if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
							}
							// _center6 follows the caster's current state through the same
							// raycast.
							Vec3 _center6 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
									(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
									(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
							// Each wave builds its own sorted list; no list is carried between
							// waves.
							List<Entity> _entfound6 = world.m_6443_(Entity.class, new AABB(_center6, _center6).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center6))).toList();
							for (Entity entityiterator6 : _entfound6) {
								if ((entityiterator6 != entity) && !(entityiterator6 instanceof ItemEntity)) {
									{
										Entity _ent = entityiterator6;
										// 78 damage in total after six hits.
										_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
												(float) 13);
									}
									if (entityiterator6 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
									{
										Entity _ent = entityiterator6;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
													("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
									}
									{
										Entity _ent = entityiterator6;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
													("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
									}
									// Flag write, identical to earlier waves.
									entity.getPersistentData().m_128347_("yaiba_sound", 1);
								}
							}
							// Wave seven.
							NarutotoMod.queueServerWork(3, () -> {
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21011_(InteractionHand.OFF_HAND, true);
								}
								if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
								{
									Entity _ent = entity;
									// The forward explosion particles run again ahead of the
									// caster's current position.
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
								}
								// _center7 comes from a new raycast.
								Vec3 _center7 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
										(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
										(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
								// Search region uses the same box size around _center7.
								List<Entity> _entfound7 = world.m_6443_(Entity.class, new AABB(_center7, _center7).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center7))).toList();
								for (Entity entityiterator7 : _entfound7) {
									if ((entityiterator7 != entity) && !(entityiterator7 instanceof ItemEntity)) {
										{
											Entity _ent = entityiterator7;
											// 91 damage in total after seven hits.
											_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
													(float) 13);
										}
										if (entityiterator7 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
										{
											Entity _ent = entityiterator7;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
														("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
										}
										{
											Entity _ent = entityiterator7;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
														("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
										}
										// Flag write, identical to earlier waves.
										entity.getPersistentData().m_128347_("yaiba_sound", 1);
									}
								}
								// Wave eight.
								NarutotoMod.queueServerWork(3, () -> {
									if (entity instanceof LivingEntity _entity) {
										_entity.m_21011_(InteractionHand.OFF_HAND, true);
									}
									if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
													("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
									}
									// _center8 comes from the same three raycasts, split across
									// wrapped lines.
									Vec3 _center8 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
											.m_82425_().m_123341_(),
											(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
													.m_82425_().m_123342_(),
											(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
													.m_82425_().m_123343_());
									// The search is rebuilt around _center8.
									List<Entity> _entfound8 = world.m_6443_(Entity.class, new AABB(_center8, _center8).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center8))).toList();
									for (Entity entityiterator8 : _entfound8) {
										if ((entityiterator8 != entity) && !(entityiterator8 instanceof ItemEntity)) {
											{
												Entity _ent = entityiterator8;
												// 104 damage in total after eight hits.
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
														(float) 13);
											}
											if (entityiterator8 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
											{
												Entity _ent = entityiterator8;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
													_ent.m_20194_().m_129892_()
															.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
																	_ent.m_9236_().m_7654_(), _ent),
																	("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
											}
											{
												Entity _ent = entityiterator8;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
													_ent.m_20194_().m_129892_()
															.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
																	_ent.m_9236_().m_7654_(), _ent),
																	("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
											}
											// Flag write, identical to earlier waves.
											entity.getPersistentData().m_128347_("yaiba_sound", 1);
										}
									}
									// Wave nine, the last: it schedules nothing further, so the
									// chain ends after this lambda.
									NarutotoMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _entity) {
											_entity.m_21011_(InteractionHand.OFF_HAND, true);
										}
										if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:kaze_no_yaiba")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
										{
											Entity _ent = entity;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
														("particle minecraft:explosion" + " ^ ^1 ^5" + " " + 1 + " " + 1 + " " + 1 + " " + 0 + " " + 5 + " " + "force"));
										}
										// _center9 is the final center, taken from the caster at
										// this last wave.
										Vec3 _center9 = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123341_(),
												(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123342_(),
												(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123343_());
										// Last entity search of the sequence.
										List<Entity> _entfound9 = world.m_6443_(Entity.class, new AABB(_center9, _center9).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center9))).toList();
										for (Entity entityiterator9 : _entfound9) {
											if ((entityiterator9 != entity) && !(entityiterator9 instanceof ItemEntity)) {
												{
													Entity _ent = entityiterator9;
													// The ninth hit brings a target present in every
													// wave to 117 damage.
													_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))),
															(float) 13);
												}
												// Last application of the effect, which lasts its 20
												// ticks after the chain has ended.
												if (entityiterator9 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
												{
													Entity _ent = entityiterator9;
													if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
														_ent.m_20194_().m_129892_()
																.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
																		_ent.m_9236_().m_7654_(), _ent),
																		("particle minecraft:block redstone_block ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 1 + " " + 5 + " " + "force"));
												}
												{
													Entity _ent = entityiterator9;
													if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
														_ent.m_20194_().m_129892_()
																.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
																		_ent.m_9236_().m_7654_(), _ent),
																		("particle minecraft:explosion ~ ~1 ~" + " " + 0.1 + " " + 0.1 + " " + 0.1 + " " + 0.2 + " " + 1 + " " + "force"));
												}
												// Last flag write; the value stays set after the
												// chain ends because nothing here resets it.
												entity.getPersistentData().m_128347_("yaiba_sound", 1);
											}
										}
									});
								});
							});
						});
					});
				});
			});
		});
	}
}
