/*
 * An entity with no behaviour of its own; both constructors give GeoMonsterEntity 0 and
 * tailbeast_bomb.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TailbeastBombEntity extends GeoMonsterEntity {
	public TailbeastBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Packet contents go unused; only the world is forwarded.
		this(NarutotoModEntities.TAILBEAST_BOMB.get(), world);
	}

	public TailbeastBombEntity(EntityType<TailbeastBombEntity> type, Level world) {
		super(type, world, 0, "tailbeast_bomb");
	}
}
