/*
 * Abandons the entity's current mission, but only when its mission value is above 0. It resets
 * mission progress and twelve training flags and counters in the synced player variables, and
 * passes a mission-scroll matcher with a count of 1 to a player's inventory. It then makes four
 * scans of entities in the 50.0 box around (x, y, z) to undo world-side setup tied to the player.
 * Tamed animals named by the player's mission_owner tag are handled by a command, entities whose
 * bell_owner or chunin_owner tag holds the player's id get smoke, a sound and 1000 damage, and
 * TsunadeNPCEntity mobs targeting the player get m_6710_(null).
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GiveUpMissionProcedure {
	/**
	 * x, y and z only centre the entity scans, and world is used for those scans and for the
	 * damage-type registry lookup. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads go through orElse, so an entity without the capability sees a fresh
		// PlayerVariables, and nothing below runs unless that default's mission is above 0.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission > 0) {
			// This is checked before byakugo_training is cleared further down. Moving that reset
			// above this test would make it false every time, so the two m_21195_ calls would
			// never run.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).byakugo_training == true) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21195_((MobEffect) NarutotoModMobEffects.GENJUTSU.get());
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21195_(MobEffects.f_19597_);
			}
			{
				// Each reset below is its own block that writes one field and calls
				// syncPlayerVariables, so a player with the capability is synced twelve times.
				// Without the capability, ifPresent writes and syncs nothing.
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission2_count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only players are affected. The predicate compares items by m_41720_ alone, so any
			// stack of the mission scroll item matches whatever its count or data, and 1 is the
			// count passed with it.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) NarutotoModItems.MISSION_SCROLL.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eight_gates_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sage_mode_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishin_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iryo_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.byakugo_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eight_gates_crouch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eight_gates_jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sage_mode_crouch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishin_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishin_count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This value is stored in persistent data rather than the capability, so it is not
			// part of the syncs above.
			entity.getPersistentData().m_128347_("heal_fish_timer", 0);
			{
				// Each of the four scans rebuilds the same candidate list from scratch. The
				// nearest-first sort only sets the visiting order, since every match is handled on
				// its own.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_indirectEntityfindFilterParam -> _indirectEntityfindFilterParam.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Here the player's own mission_owner tag holds the candidate's m_20149_
					// string, while the later scans look for the player's string inside each
					// candidate's tag.
					if (entity.getPersistentData().m_128461_("mission_owner").equals(entityiterator.m_20149_())) {
						// Only animals for which m_21830_ is true against this player are touched.
						// The command runs as the animal at permission level 4, so @s resolves to
						// the animal.
						if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _owner && _tamIsTamedBy.m_21830_(_owner)) {
							// the animal copies its own UUID into Owner, releasing it from the player
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
												entityiterator.m_9236_().m_7654_(), entityiterator),
										"data modify entity @s Owner set from entity @s UUID");
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_indirectEntityfindFilterParam -> _indirectEntityfindFilterParam.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// This matches any entity whose bell_owner tag equals the player's m_20149_
					// string. The poof particles and clonedie sound are issued from the entity's
					// position before the damage call.
					if (entityiterator.getPersistentData().m_128461_("bell_owner").equals(entity.m_20149_())) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
											entityiterator.m_9236_().m_7654_(), entityiterator),
									"particle minecraft:poof ~ ~ ~ 0.1 0.2 0.1 0.5 100 force");
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
											entityiterator.m_9236_().m_7654_(), entityiterator),
									"playsound narutoto:clonedie player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						// The entity takes 1000 damage in one m_6469_ call, with the damage type
						// looked up through world's registry access rather than the entity's own
						// level.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_indirectEntityfindFilterParam -> _indirectEntityfindFilterParam.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Same handling as the bell scan, keyed on the chunin_owner tag instead.
					if (entityiterator.getPersistentData().m_128461_("chunin_owner").equals(entity.m_20149_())) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
											entityiterator.m_9236_().m_7654_(), entityiterator),
									"particle minecraft:poof ~ ~ ~ 0.1 0.2 0.1 0.5 100 force");
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
											entityiterator.m_9236_().m_7654_(), entityiterator),
									"playsound narutoto:clonedie player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_indirectEntityfindFilterParam -> _indirectEntityfindFilterParam.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only TsunadeNPCEntity mobs whose m_5448_ is this exact player object pass,
					// and the Mob pattern binds _entity for the call below.
					if (entityiterator instanceof TsunadeNPCEntity
							&& ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity && entityiterator instanceof Mob _entity)) {
						// The catch prints the exception and continues, so one failing NPC does
						// not stop the rest of the loop.
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
