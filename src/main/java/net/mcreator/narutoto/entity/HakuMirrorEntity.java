/*
 * A GeoMonsterEntity built with the HAKU_MIRROR type, 0 and "haku_mirror"; the packet passed to
 * the first constructor is never read.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HakuMirrorEntity extends GeoMonsterEntity {
	public HakuMirrorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.HAKU_MIRROR.get(), world);
	}

	public HakuMirrorEntity(EntityType<HakuMirrorEntity> type, Level world) {
		super(type, world, 0, "haku_mirror");
	}
}
