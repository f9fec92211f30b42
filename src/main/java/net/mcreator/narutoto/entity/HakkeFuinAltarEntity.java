/*
 * A GeoMonsterEntity for the HAKKE_FUIN_ALTAR type, built with 0 and "hakke_fuin_altar"; the
 * packet constructor only looks up the registered type and delegates.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HakkeFuinAltarEntity extends GeoMonsterEntity {
	public HakkeFuinAltarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAKKE_FUIN_ALTAR.get(), world);
	}

	public HakkeFuinAltarEntity(EntityType<HakkeFuinAltarEntity> type, Level world) {
		super(type, world, 0, "hakke_fuin_altar");
	}
}
