/*
 * Adds nothing to GeoMonsterEntity beyond the constructor arguments 0 and susanoo_attack_dummy.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SusanooAttackDummyEntity extends GeoMonsterEntity {
	public SusanooAttackDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is never read; the type is taken from SUSANOO_ATTACK_DUMMY.
		this(NarutotoModEntities.SUSANOO_ATTACK_DUMMY.get(), world);
	}

	public SusanooAttackDummyEntity(EntityType<SusanooAttackDummyEntity> type, Level world) {
		super(type, world, 0, "susanoo_attack_dummy");
	}
}
