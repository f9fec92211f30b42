/*
 * Declares a monster type with no behaviour of its own. Both constructors reach GeoMonsterEntity
 * with 0 and the "nine_tails_hands" key, and the packet path looks up NINE_TAILS_HANDS without
 * reading the packet.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NineTailsHandsEntity extends GeoMonsterEntity {
	public NineTailsHandsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.NINE_TAILS_HANDS.get(), world);
	}

	public NineTailsHandsEntity(EntityType<NineTailsHandsEntity> type, Level world) {
		super(type, world, 0, "nine_tails_hands");
	}
}
