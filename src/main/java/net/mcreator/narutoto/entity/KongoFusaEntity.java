/*
 * Defines a GeoMonsterEntity type, built with 0 and the key "kongo_fusa", with no behaviour of its
 * own.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class KongoFusaEntity extends GeoMonsterEntity {
	public KongoFusaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored in favour of the KONGO_FUSA registry entry.
		this(NarutotoModEntities.KONGO_FUSA.get(), world);
	}

	public KongoFusaEntity(EntityType<KongoFusaEntity> type, Level world) {
		super(type, world, 0, "kongo_fusa");
	}
}
