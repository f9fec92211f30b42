/*
 * A bare GeoMonsterEntity worth 0 xp with the cho_odama_for_shadow texture; the packet constructor
 * only supplies the registered type.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChoOdamaForShadowEntity extends GeoMonsterEntity {
	public ChoOdamaForShadowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHO_ODAMA_FOR_SHADOW.get(), world);
	}

	public ChoOdamaForShadowEntity(EntityType<ChoOdamaForShadowEntity> type, Level world) {
		super(type, world, 0, "cho_odama_for_shadow");
	}
}
