/*
 * An entity with no logic beyond GeoMonsterEntity, created with the value 0 and the name
 * sphere_2_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere2DummyEntity extends GeoMonsterEntity {
	public Sphere2DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Funnels into the typed constructor; the packet itself adds nothing to the entity.
		this(NarutotoModEntities.SPHERE_2_DUMMY.get(), world);
	}

	public Sphere2DummyEntity(EntityType<Sphere2DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_2_dummy");
	}
}
