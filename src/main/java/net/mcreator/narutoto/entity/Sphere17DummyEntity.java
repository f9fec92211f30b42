/*
 * A thin GeoMonsterEntity subclass: either constructor leaves the parent with 0 and the name
 * sphere_17_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere17DummyEntity extends GeoMonsterEntity {
	public Sphere17DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the typed constructor, so an entity built from a packet and one built from
		// the type are the same.
		this(NarutotoModEntities.SPHERE_17_DUMMY.get(), world);
	}

	public Sphere17DummyEntity(EntityType<Sphere17DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_17_dummy");
	}
}
