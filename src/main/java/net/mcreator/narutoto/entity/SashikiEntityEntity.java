/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sashiki_entity".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SashikiEntityEntity extends GeoMonsterEntity {
	public SashikiEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SASHIKI_ENTITY type and does not read the packet.
		this(NarutotoModEntities.SASHIKI_ENTITY.get(), world);
	}

	public SashikiEntityEntity(EntityType<SashikiEntityEntity> type, Level world) {
		super(type, world, 0, "sashiki_entity");
	}
}
