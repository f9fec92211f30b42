/*
 * A GeoMonsterEntity worth 0 xp with the eight_trigrams texture, built from its registered type or
 * from a spawn packet that is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EightTrigramsEntity extends GeoMonsterEntity {
	public EightTrigramsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.EIGHT_TRIGRAMS.get(), world);
	}

	public EightTrigramsEntity(EntityType<EightTrigramsEntity> type, Level world) {
		super(type, world, 0, "eight_trigrams");
	}
}
