/*
 * A GeoMonsterEntity worth 0 xp with the chibaku_tensei_dummy texture; both constructors end in
 * the typed one, and the packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChibakuTenseiDummyEntity extends GeoMonsterEntity {
	public ChibakuTenseiDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHIBAKU_TENSEI_DUMMY.get(), world);
	}

	public ChibakuTenseiDummyEntity(EntityType<ChibakuTenseiDummyEntity> type, Level world) {
		super(type, world, 0, "chibaku_tensei_dummy");
	}
}
