/*
 * A GeoMonsterEntity subclass using the HAKKESHO_KAITEN type, 0 and "hakkesho_kaiten"; its packet
 * constructor discards the packet and forwards to the typed constructor.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HakkeshoKaitenEntity extends GeoMonsterEntity {
	public HakkeshoKaitenEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAKKESHO_KAITEN.get(), world);
	}

	public HakkeshoKaitenEntity(EntityType<HakkeshoKaitenEntity> type, Level world) {
		super(type, world, 0, "hakkesho_kaiten");
	}
}
