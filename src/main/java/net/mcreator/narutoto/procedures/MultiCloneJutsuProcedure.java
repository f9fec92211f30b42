/*
 * Spends chakra to summon ten clone entities at a position and binds them to the caster. The
 * caster's capability is read for chakra and for the clone limit. If both checks pass, a sound
 * plays and ten CloneNewEntity mobs spawn. Every clone within 1.5 blocks of the point is then
 * tamed to the caster if the caster is a player. Only after that is chakra lowered by 2500 and
 * clone_count raised by 10; a failed check only shows an action-bar message.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MultiCloneJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// When the capability is missing, reads fall back to a fresh PlayerVariables while the
		// later ifPresent writes do nothing.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra >= 2500) {
			// The ten new clones must fit within attribute_chakra + 5: with attribute_chakra 20, a
			// clone_count of 15 passes (25 <= 25) but 16 is refused.
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).clone_count
					+ 10 <= entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_chakra + 5) {
				if ((entity == null ? false : true) && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
					_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto:shadowclonejutsu")), SoundSource.PLAYERS, (float) 2.5, 1);
				for (int index0 = 0; index0 < (int) (10); index0++) {
					if (world instanceof ServerLevel _level) {
						// BlockPos.containing floors the 0.1 offset, so all ten spawn in the same
						// block; a null result from spawn is simply skipped.
						Entity entityToSpawn = NarutotoModEntities.CLONE_NEW.get().spawn(_level, BlockPos.containing(x + 0.1, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				}
				{
					// This runs after spawning so the new clones fall inside the 1.5-inflated box
					// around the cast point; any CloneNewEntity already there is tamed too, and a
					// non-player caster tames nothing.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof CloneNewEntity && (entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof Player _playerTamed0)) {
							_tamIsTame0.tame(_playerTamed0);
						}
					}
				}
				{
					// Costs are applied only once the clones exist; each write re-reads the
					// current value and calls syncPlayerVariables.
					double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).chakra - 2500;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).clone_count + 10;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.clone_count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Passing true shows the message on the action bar rather than in chat.
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal(Component.translatable("text.clone_exceed").getString()), true);
			}
		} else {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal(Component.translatable("text.notenoughchakra").getString()), true);
		}
	}
}
