/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sasuke_susanoo_arrow".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SasukeSusanooArrowEntity extends GeoMonsterEntity {
	public SasukeSusanooArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SASUKE_SUSANOO_ARROW type and does not read the packet.
		this(NarutotoModEntities.SASUKE_SUSANOO_ARROW.get(), world);
	}

	public SasukeSusanooArrowEntity(EntityType<SasukeSusanooArrowEntity> type, Level world) {
		super(type, world, 0, "sasuke_susanoo_arrow");
	}
}
