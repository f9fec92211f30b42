/*
 * An entity with no logic of its own, handing 0 and sphere_10_dummy to GeoMonsterEntity whichever
 * constructor is used.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere10DummyEntity extends GeoMonsterEntity {
	public Sphere10DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Forge's spawn message goes unused here. The type is looked up from SPHERE_10_DUMMY
		// instead.
		this(NarutotoModEntities.SPHERE_10_DUMMY.get(), world);
	}

	public Sphere10DummyEntity(EntityType<Sphere10DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_10_dummy");
	}
}
