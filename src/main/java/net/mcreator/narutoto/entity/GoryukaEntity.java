/*
 * A GeoMonsterEntity subclass that hands its registered GORYUKA type, 0 and the name "goryuka" to
 * the parent constructor; the packet constructor drops its packet and delegates.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GoryukaEntity extends GeoMonsterEntity {
	public GoryukaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.GORYUKA.get(), world);
	}

	public GoryukaEntity(EntityType<GoryukaEntity> type, Level world) {
		super(type, world, 0, "goryuka");
	}
}
