/*
 * Declares a monster type with no behaviour of its own. Both constructors reach GeoMonsterEntity
 * with 0 and the "mizuranpa" key, and the packet one looks up MIZURANPA without reading the
 * packet.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MizuranpaEntity extends GeoMonsterEntity {
	public MizuranpaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MIZURANPA.get(), world);
	}

	public MizuranpaEntity(EntityType<MizuranpaEntity> type, Level world) {
		super(type, world, 0, "mizuranpa");
	}
}
