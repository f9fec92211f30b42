/*
 * A GeoMonsterEntity subclass with no own logic, passing 0 and tailbeast_bomb_big to the parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TailbeastBombBigEntity extends GeoMonsterEntity {
	public TailbeastBombBigEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the spawn packet and builds from the registered TAILBEAST_BOMB_BIG type.
		this(NarutotoModEntities.TAILBEAST_BOMB_BIG.get(), world);
	}

	public TailbeastBombBigEntity(EntityType<TailbeastBombBigEntity> type, Level world) {
		super(type, world, 0, "tailbeast_bomb_big");
	}
}
