/*
 * Declares no fields and no overrides. Its constructors only fix GeoMonsterEntity's extra
 * arguments to 0 and sphere_20_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere20DummyEntity extends GeoMonsterEntity {
	public Sphere20DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet goes unread, so both construction paths build the same entity.
		this(NarutotoModEntities.SPHERE_20_DUMMY.get(), world);
	}

	public Sphere20DummyEntity(EntityType<Sphere20DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_20_dummy");
	}
}
