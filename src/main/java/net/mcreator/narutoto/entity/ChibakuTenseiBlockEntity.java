/*
 * A GeoMonsterEntity with 0 xp and the chibaku_tensei_block texture, built from its registered
 * type or from a spawn packet that is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChibakuTenseiBlockEntity extends GeoMonsterEntity {
	public ChibakuTenseiBlockEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHIBAKU_TENSEI_BLOCK.get(), world);
	}

	public ChibakuTenseiBlockEntity(EntityType<ChibakuTenseiBlockEntity> type, Level world) {
		super(type, world, 0, "chibaku_tensei_block");
	}
}
