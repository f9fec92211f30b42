/*
 * Casts a shadow clone for the given entity at (x, y, z). The cost is 700 chakra when the entity
 * holds an item tagged forge:clone_hit_item and 300 otherwise. Both branches run the same steps in
 * the same order: check the chakra and clone-count limits, play the sound, spawn a CLONE_NEW
 * entity, make the caster a player owner of nearby clones, then subtract chakra and add one to
 * clone_count. A failed check only sends the caster a translated overlay message. Every capability
 * read falls back to a fresh PlayerVariables when the capability is absent.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShadowCloneJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double selfCloning = 0;
		// The held-item tag picks the branch. A living entity's held stack is tested, and a
		// non-living entity is tested with an empty stack, so it always takes the cheaper branch.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:clone_hit_item")))) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 700) {
				// The clone limit is attribute_chakra + 5. With attribute_chakra 2, a cast is
				// allowed while clone_count is below 7, so the count can reach 7 and the eighth
				// attempt gets text.clone_exceed.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count < (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra + 5) {
					// The sound is played through a server command issued at permission level 4,
					// so it runs only on the server side and reaches all players within 64 blocks.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"playsound narutoto:shadowclonejutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					if (world instanceof ServerLevel _level) {
						// The clone spawns 0.1 blocks off x and is given a random yaw between 0
						// and 360 degrees.
						Entity entityToSpawn = NarutotoModEntities.CLONE_NEW.get().m_262496_(_level, BlockPos.m_274561_(x + 0.1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// The search box is the single point (x, y, z) grown by 1 block on each
						// side. Any clone inside it is affected, not just the one spawned above.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Taming requires a Player caster. Other casters still pay chakra and
							// raise clone_count but own no clone, so ShadowCloneTPProcedure never
							// moves those clones.
							if (entityiterator instanceof CloneNewEntity _taming && entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					}
					// The value is computed from a fresh read before the write. For example, 750
					// chakra with the tagged item leaves 50.
					double chakraLeft = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 700;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = chakraLeft;
						capability.syncPlayerVariables(entity);
					});
					// clone_count is read again after the chakra sync and stored in its own
					// ifPresent, so the two fields are synced separately.
					double newCloneCount = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count + 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clone_count = newCloneCount;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// The true flag shows the message as an overlay. Non-player casters get no
					// feedback.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.clone_exceed").getString()), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), (true));
			}
		} else {
			// The untagged branch mirrors the tagged one, with 300 as both the threshold and the
			// cost.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count < (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra + 5) {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"playsound narutoto:shadowclonejutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = NarutotoModEntities.CLONE_NEW.get().m_262496_(_level, BlockPos.m_274561_(x + 0.1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof CloneNewEntity _taming && entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					}
					// For example, 450 chakra leaves 150, and exactly 300 leaves 0, since the
					// check above uses >=.
					double chakraLeft = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = chakraLeft;
						capability.syncPlayerVariables(entity);
					});
					double newCloneCount = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).clone_count + 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clone_count = newCloneCount;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.clone_exceed").getString()), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), (true));
			}
		}
	}
}
