/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "senpo_rasenshuriken_entity".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SenpoRasenshurikenEntityEntity extends GeoMonsterEntity {
	public SenpoRasenshurikenEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SENPO_RASENSHURIKEN_ENTITY type and does not read the packet.
		this(NarutotoModEntities.SENPO_RASENSHURIKEN_ENTITY.get(), world);
	}

	public SenpoRasenshurikenEntityEntity(EntityType<SenpoRasenshurikenEntityEntity> type, Level world) {
		super(type, world, 0, "senpo_rasenshuriken_entity");
	}
}
