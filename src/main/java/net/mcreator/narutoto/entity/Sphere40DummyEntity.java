/*
 * Adds nothing to GeoMonsterEntity except the constructor arguments 0 and sphere_40_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere40DummyEntity extends GeoMonsterEntity {
	public Sphere40DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Packet contents are not read. Construction always goes through the typed constructor
		// below.
		this(NarutotoModEntities.SPHERE_40_DUMMY.get(), world);
	}

	public Sphere40DummyEntity(EntityType<Sphere40DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_40_dummy");
	}
}
