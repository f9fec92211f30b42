/*
 * A GeoMonsterEntity with 0 xp and the cho_odama_rasengan texture; both constructors end in the
 * typed one, and the packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChoOdamaRasenganEntity extends GeoMonsterEntity {
	public ChoOdamaRasenganEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHO_ODAMA_RASENGAN.get(), world);
	}

	public ChoOdamaRasenganEntity(EntityType<ChoOdamaRasenganEntity> type, Level world) {
		super(type, world, 0, "cho_odama_rasengan");
	}
}
