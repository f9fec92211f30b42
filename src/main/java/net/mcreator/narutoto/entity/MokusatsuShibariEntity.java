/*
 * Declares a monster type with no extra behaviour. Both constructors end in GeoMonsterEntity with
 * 0 and the "mokusatsu_shibari" key, and the packet constructor looks up MOKUSATSU_SHIBARI and
 * ignores the packet.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MokusatsuShibariEntity extends GeoMonsterEntity {
	public MokusatsuShibariEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MOKUSATSU_SHIBARI.get(), world);
	}

	public MokusatsuShibariEntity(EntityType<MokusatsuShibariEntity> type, Level world) {
		super(type, world, 0, "mokusatsu_shibari");
	}
}
