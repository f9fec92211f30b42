/*
 * A GeoMonsterEntity subclass with no own behaviour; every instance passes 0 and sphere_3_dummy to
 * the parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere3DummyEntity extends GeoMonsterEntity {
	public Sphere3DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet argument is ignored. The registered SPHERE_3_DUMMY type is used in its place.
		this(NarutotoModEntities.SPHERE_3_DUMMY.get(), world);
	}

	public Sphere3DummyEntity(EntityType<Sphere3DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_3_dummy");
	}
}
