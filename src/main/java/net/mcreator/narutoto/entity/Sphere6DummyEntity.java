/*
 * A GeoMonsterEntity subclass that only supplies 0 and the name sphere_6_dummy to its parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere6DummyEntity extends GeoMonsterEntity {
	public Sphere6DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Looks up SPHERE_6_DUMMY rather than reading anything from the spawn packet.
		this(NarutotoModEntities.SPHERE_6_DUMMY.get(), world);
	}

	public Sphere6DummyEntity(EntityType<Sphere6DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_6_dummy");
	}
}
