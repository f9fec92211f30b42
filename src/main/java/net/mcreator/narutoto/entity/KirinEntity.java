/*
 * Defines a GeoMonsterEntity type, built with 0 and the key "kirin", with no behaviour of its own.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class KirinEntity extends GeoMonsterEntity {
	public KirinEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored in favour of the KIRIN registry entry.
		this(NarutotoModEntities.KIRIN.get(), world);
	}

	public KirinEntity(EntityType<KirinEntity> type, Level world) {
		super(type, world, 0, "kirin");
	}
}
