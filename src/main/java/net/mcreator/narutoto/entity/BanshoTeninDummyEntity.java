/*
 * A bare GeoMonsterEntity with 0 xp and the bansho_tenin_dummy texture, built from its registered
 * type or from a spawn packet that is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BanshoTeninDummyEntity extends GeoMonsterEntity {
	public BanshoTeninDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.BANSHO_TENIN_DUMMY.get(), world);
	}

	public BanshoTeninDummyEntity(EntityType<BanshoTeninDummyEntity> type, Level world) {
		super(type, world, 0, "bansho_tenin_dummy");
	}
}
