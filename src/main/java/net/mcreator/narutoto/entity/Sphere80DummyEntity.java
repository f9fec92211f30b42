/*
 * Adds no logic to GeoMonsterEntity; either constructor gives the parent 0 and sphere_80_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere80DummyEntity extends GeoMonsterEntity {
	public Sphere80DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates with the registered type; the contents of the spawn packet are never read.
		this(NarutotoModEntities.SPHERE_80_DUMMY.get(), world);
	}

	public Sphere80DummyEntity(EntityType<Sphere80DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_80_dummy");
	}
}
