/*
 * Overrides nothing. It only pins GeoMonsterEntity's extra arguments to 0 and sphere_25_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere25DummyEntity extends GeoMonsterEntity {
	public Sphere25DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Resolves SPHERE_25_DUMMY on each call instead of taking anything from the packet.
		this(NarutotoModEntities.SPHERE_25_DUMMY.get(), world);
	}

	public Sphere25DummyEntity(EntityType<Sphere25DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_25_dummy");
	}
}
