/*
 * A GeoMonsterEntity with 0 xp and the chibaku_tensei_tp_dummy texture, made from its registered
 * type or from a spawn packet whose contents are not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChibakuTenseiTPDummyEntity extends GeoMonsterEntity {
	public ChibakuTenseiTPDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHIBAKU_TENSEI_TP_DUMMY.get(), world);
	}

	public ChibakuTenseiTPDummyEntity(EntityType<ChibakuTenseiTPDummyEntity> type, Level world) {
		super(type, world, 0, "chibaku_tensei_tp_dummy");
	}
}
