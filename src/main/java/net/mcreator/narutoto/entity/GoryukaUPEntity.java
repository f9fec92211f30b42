/*
 * Same shape as GoryukaEntity but with the GORYUKA_UP type and the name "goryuka_up"; both
 * constructors end in the GeoMonsterEntity constructor with 0.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GoryukaUPEntity extends GeoMonsterEntity {
	public GoryukaUPEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.GORYUKA_UP.get(), world);
	}

	public GoryukaUPEntity(EntityType<GoryukaUPEntity> type, Level world) {
		super(type, world, 0, "goryuka_up");
	}
}
