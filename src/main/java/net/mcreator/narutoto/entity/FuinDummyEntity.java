/*
 * A GeoMonsterEntity with 0 xp and the fuin_dummy texture; the spawn packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FuinDummyEntity extends GeoMonsterEntity {
	public FuinDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.FUIN_DUMMY.get(), world);
	}

	public FuinDummyEntity(EntityType<FuinDummyEntity> type, Level world) {
		super(type, world, 0, "fuin_dummy");
	}
}
