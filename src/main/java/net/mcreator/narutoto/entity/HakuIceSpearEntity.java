/*
 * Hands the HAKU_ICE_SPEAR type, 0 and "haku_ice_spear" to GeoMonsterEntity; the packet
 * constructor ignores its argument and reuses the typed constructor.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HakuIceSpearEntity extends GeoMonsterEntity {
	public HakuIceSpearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAKU_ICE_SPEAR.get(), world);
	}

	public HakuIceSpearEntity(EntityType<HakuIceSpearEntity> type, Level world) {
		super(type, world, 0, "haku_ice_spear");
	}
}
