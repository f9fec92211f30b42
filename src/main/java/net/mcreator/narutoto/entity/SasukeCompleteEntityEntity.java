/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sasuke_complete_entity".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SasukeCompleteEntityEntity extends GeoMonsterEntity {
	public SasukeCompleteEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SASUKE_COMPLETE_ENTITY type and does not read the packet.
		this(NarutotoModEntities.SASUKE_COMPLETE_ENTITY.get(), world);
	}

	public SasukeCompleteEntityEntity(EntityType<SasukeCompleteEntityEntity> type, Level world) {
		super(type, world, 0, "sasuke_complete_entity");
	}
}
