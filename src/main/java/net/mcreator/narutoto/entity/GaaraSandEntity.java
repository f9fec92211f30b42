/*
 * A GeoMonsterEntity with 0 xp and the gaara_sand texture; the spawn packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GaaraSandEntity extends GeoMonsterEntity {
	public GaaraSandEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.GAARA_SAND.get(), world);
	}

	public GaaraSandEntity(EntityType<GaaraSandEntity> type, Level world) {
		super(type, world, 0, "gaara_sand");
	}
}
