/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "shinkuha_dummy".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShinkuhaDummyEntity extends GeoMonsterEntity {
	public ShinkuhaDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SHINKUHA_DUMMY type and does not read the packet.
		this(NarutotoModEntities.SHINKUHA_DUMMY.get(), world);
	}

	public ShinkuhaDummyEntity(EntityType<ShinkuhaDummyEntity> type, Level world) {
		super(type, world, 0, "shinkuha_dummy");
	}
}
