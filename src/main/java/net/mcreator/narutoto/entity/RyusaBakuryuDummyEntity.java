/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "ryusa_bakuryu_dummy".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class RyusaBakuryuDummyEntity extends GeoMonsterEntity {
	public RyusaBakuryuDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered RYUSA_BAKURYU_DUMMY type and does not read the packet.
		this(NarutotoModEntities.RYUSA_BAKURYU_DUMMY.get(), world);
	}

	public RyusaBakuryuDummyEntity(EntityType<RyusaBakuryuDummyEntity> type, Level world) {
		super(type, world, 0, "ryusa_bakuryu_dummy");
	}
}
