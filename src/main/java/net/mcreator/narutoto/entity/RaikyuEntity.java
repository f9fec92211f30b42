/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors end in the parent
 * constructor with 0 and the key "raikyu".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class RaikyuEntity extends GeoMonsterEntity {
	public RaikyuEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered RAIKYU type and does not read the packet.
		this(NarutotoModEntities.RAIKYU.get(), world);
	}

	public RaikyuEntity(EntityType<RaikyuEntity> type, Level world) {
		super(type, world, 0, "raikyu");
	}
}
