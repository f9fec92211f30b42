/*
 * A GeoMonsterEntity with 0 xp and the fireball texture; the spawn packet is not read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FireballEntity extends GeoMonsterEntity {
	public FireballEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.FIREBALL.get(), world);
	}

	public FireballEntity(EntityType<FireballEntity> type, Level world) {
		super(type, world, 0, "fireball");
	}
}
