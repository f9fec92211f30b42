/*
 * An entity with no own behaviour, passing 0 and the name suiro to GeoMonsterEntity.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SuiroEntity extends GeoMonsterEntity {
	public SuiroEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is not read; only the world is forwarded.
		this(NarutotoModEntities.SUIRO.get(), world);
	}

	public SuiroEntity(EntityType<SuiroEntity> type, Level world) {
		super(type, world, 0, "suiro");
	}
}
