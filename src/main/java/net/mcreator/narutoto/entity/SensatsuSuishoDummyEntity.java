/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sensatsu_suisho_dummy".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SensatsuSuishoDummyEntity extends GeoMonsterEntity {
	public SensatsuSuishoDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SENSATSU_SUISHO_DUMMY type and does not read the packet.
		this(NarutotoModEntities.SENSATSU_SUISHO_DUMMY.get(), world);
	}

	public SensatsuSuishoDummyEntity(EntityType<SensatsuSuishoDummyEntity> type, Level world) {
		super(type, world, 0, "sensatsu_suisho_dummy");
	}
}
