/*
 * A bare GeoMonsterEntity worth 0 xp with the chibaku_tensei texture; the packet constructor only
 * supplies the registered type.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChibakuTenseiEntity extends GeoMonsterEntity {
	public ChibakuTenseiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHIBAKU_TENSEI.get(), world);
	}

	public ChibakuTenseiEntity(EntityType<ChibakuTenseiEntity> type, Level world) {
		super(type, world, 0, "chibaku_tensei");
	}
}
