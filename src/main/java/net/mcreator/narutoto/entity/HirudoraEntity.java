/*
 * A GeoMonsterEntity for the HIRUDORA type, created with 0 and "hirudora"; the packet constructor
 * discards the packet and looks up the registered type.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HirudoraEntity extends GeoMonsterEntity {
	public HirudoraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HIRUDORA.get(), world);
	}

	public HirudoraEntity(EntityType<HirudoraEntity> type, Level world) {
		super(type, world, 0, "hirudora");
	}
}
