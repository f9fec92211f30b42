/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "rasenshuriken_entity".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class RasenshurikenEntityEntity extends GeoMonsterEntity {
	public RasenshurikenEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered RASENSHURIKEN_ENTITY type and does not read the packet.
		this(NarutotoModEntities.RASENSHURIKEN_ENTITY.get(), world);
	}

	public RasenshurikenEntityEntity(EntityType<RasenshurikenEntityEntity> type, Level world) {
		super(type, world, 0, "rasenshuriken_entity");
	}
}
