/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "senpo_rasenshuriken_dummy".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SenpoRasenshurikenDummyEntity extends GeoMonsterEntity {
	public SenpoRasenshurikenDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SENPO_RASENSHURIKEN_DUMMY type and does not read the packet.
		this(NarutotoModEntities.SENPO_RASENSHURIKEN_DUMMY.get(), world);
	}

	public SenpoRasenshurikenDummyEntity(EntityType<SenpoRasenshurikenDummyEntity> type, Level world) {
		super(type, world, 0, "senpo_rasenshuriken_dummy");
	}
}
