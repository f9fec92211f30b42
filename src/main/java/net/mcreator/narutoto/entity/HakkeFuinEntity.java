/*
 * Builds a GeoMonsterEntity from the HAKKE_FUIN type with 0 and "hakke_fuin"; the constructor that
 * takes a spawn packet never reads it.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HakkeFuinEntity extends GeoMonsterEntity {
	public HakkeFuinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAKKE_FUIN.get(), world);
	}

	public HakkeFuinEntity(EntityType<HakkeFuinEntity> type, Level world) {
		super(type, world, 0, "hakke_fuin");
	}
}
