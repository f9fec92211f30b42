/*
 * A bare GeoMonsterEntity subclass: both constructors end in the parent with 0 and the name
 * sphere_4_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere4DummyEntity extends GeoMonsterEntity {
	public Sphere4DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SPHERE_4_DUMMY type and the world; the spawn packet plays no part.
		this(NarutotoModEntities.SPHERE_4_DUMMY.get(), world);
	}

	public Sphere4DummyEntity(EntityType<Sphere4DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_4_dummy");
	}
}
