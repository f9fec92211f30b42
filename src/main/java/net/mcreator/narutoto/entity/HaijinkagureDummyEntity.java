/*
 * Passes the registered HAIJINKAGURE_DUMMY type, 0 and "haijinkagure_dummy" to GeoMonsterEntity;
 * the spawn-packet constructor ignores its packet and calls the typed constructor.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HaijinkagureDummyEntity extends GeoMonsterEntity {
	public HaijinkagureDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAIJINKAGURE_DUMMY.get(), world);
	}

	public HaijinkagureDummyEntity(EntityType<HaijinkagureDummyEntity> type, Level world) {
		super(type, world, 0, "haijinkagure_dummy");
	}
}
