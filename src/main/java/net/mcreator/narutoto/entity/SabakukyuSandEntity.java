/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sabakukyu_sand".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SabakukyuSandEntity extends GeoMonsterEntity {
	public SabakukyuSandEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SABAKUKYU_SAND type and does not read the packet.
		this(NarutotoModEntities.SABAKUKYU_SAND.get(), world);
	}

	public SabakukyuSandEntity(EntityType<SabakukyuSandEntity> type, Level world) {
		super(type, world, 0, "sabakukyu_sand");
	}
}
