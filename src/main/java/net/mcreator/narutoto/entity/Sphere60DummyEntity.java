/*
 * No behaviour of its own. It hands GeoMonsterEntity 0 and sphere_60_dummy from either
 * constructor.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere60DummyEntity extends GeoMonsterEntity {
	public Sphere60DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored, so spawning from it gives the same result as building from the
		// type.
		this(NarutotoModEntities.SPHERE_60_DUMMY.get(), world);
	}

	public Sphere60DummyEntity(EntityType<Sphere60DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_60_dummy");
	}
}
