/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sasuke_skeleton_entity".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SasukeSkeletonEntityEntity extends GeoMonsterEntity {
	public SasukeSkeletonEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SASUKE_SKELETON_ENTITY type and does not read the packet.
		this(NarutotoModEntities.SASUKE_SKELETON_ENTITY.get(), world);
	}

	public SasukeSkeletonEntityEntity(EntityType<SasukeSkeletonEntityEntity> type, Level world) {
		super(type, world, 0, "sasuke_skeleton_entity");
	}
}
