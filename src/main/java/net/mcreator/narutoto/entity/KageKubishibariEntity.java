/*
 * Defines a GeoMonsterEntity type, built with 0 and the key "kage_kubishibari", with no behaviour
 * of its own.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class KageKubishibariEntity extends GeoMonsterEntity {
	/**
	 * The spawn packet is ignored in favour of the KAGE_KUBISHIBARI registry entry.
	 */
	public KageKubishibariEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.KAGE_KUBISHIBARI.get(), world);
	}

	public KageKubishibariEntity(EntityType<KageKubishibariEntity> type, Level world) {
		super(type, world, 0, "kage_kubishibari");
	}
}
