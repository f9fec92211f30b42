/*
 * A bare GeoMonsterEntity subclass that only supplies 0 and tailbeast_dummy to its parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TailbeastDummyEntity extends GeoMonsterEntity {
	public TailbeastDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates with the registered TAILBEAST_DUMMY type; the packet is not read.
		this(NarutotoModEntities.TAILBEAST_DUMMY.get(), world);
	}

	public TailbeastDummyEntity(EntityType<TailbeastDummyEntity> type, Level world) {
		super(type, world, 0, "tailbeast_dummy");
	}
}
