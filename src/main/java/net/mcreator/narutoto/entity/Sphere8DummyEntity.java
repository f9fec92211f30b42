/*
 * An empty GeoMonsterEntity subclass whose constructors fix the parent's arguments to 0 and
 * sphere_8_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere8DummyEntity extends GeoMonsterEntity {
	public Sphere8DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored, and the type is taken from SPHERE_8_DUMMY.
		this(NarutotoModEntities.SPHERE_8_DUMMY.get(), world);
	}

	public Sphere8DummyEntity(EntityType<Sphere8DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_8_dummy");
	}
}
