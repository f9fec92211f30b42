/*
 * An entity with no own behaviour, passing 0 and yagai to GeoMonsterEntity.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class YagaiEntity extends GeoMonsterEntity {
	public YagaiEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type comes from YAGAI.
		this(NarutotoModEntities.YAGAI.get(), world);
	}

	public YagaiEntity(EntityType<YagaiEntity> type, Level world) {
		super(type, world, 0, "yagai");
	}
}
