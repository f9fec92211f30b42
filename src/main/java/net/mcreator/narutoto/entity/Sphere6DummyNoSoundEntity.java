/*
 * Same shape as the other sphere dummies, but with its own type holder and the name
 * sphere_6_dummy_no_sound passed to GeoMonsterEntity with 0.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Sphere6DummyNoSoundEntity extends GeoMonsterEntity {
	public Sphere6DummyNoSoundEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is unused; the type comes from SPHERE_6_DUMMY_NO_SOUND.
		this(NarutotoModEntities.SPHERE_6_DUMMY_NO_SOUND.get(), world);
	}

	public Sphere6DummyNoSoundEntity(EntityType<Sphere6DummyNoSoundEntity> type, Level world) {
		super(type, world, 0, "sphere_6_dummy_no_sound");
	}
}
