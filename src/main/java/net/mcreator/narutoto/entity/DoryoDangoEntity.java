/*
 * A GeoMonsterEntity with 0 xp and the doryo_dango texture; the spawn packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DoryoDangoEntity extends GeoMonsterEntity {
	public DoryoDangoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.DORYO_DANGO.get(), world);
	}

	public DoryoDangoEntity(EntityType<DoryoDangoEntity> type, Level world) {
		super(type, world, 0, "doryo_dango");
	}
}
