/*
 * Adds no behaviour of its own to GeoMonsterEntity; both constructors end in the parent call with
 * 0 and the name sphere_100_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere100DummyEntity extends GeoMonsterEntity {
	public Sphere100DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is never read. Only the world is passed on, together with the type
		// taken from NarutotoModEntities.
		this(NarutotoModEntities.SPHERE_100_DUMMY.get(), world);
	}

	public Sphere100DummyEntity(EntityType<Sphere100DummyEntity> type, Level world) {
		super(type, world, 0, "sphere_100_dummy");
	}
}
