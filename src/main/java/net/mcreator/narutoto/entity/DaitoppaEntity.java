/*
 * A GeoMonsterEntity with 0 xp and the daitoppa texture; the spawn packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DaitoppaEntity extends GeoMonsterEntity {
	public DaitoppaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.DAITOPPA.get(), world);
	}

	public DaitoppaEntity(EntityType<DaitoppaEntity> type, Level world) {
		super(type, world, 0, "daitoppa");
	}
}
