/*
 * A GeoMonsterEntity subclass without overrides; it only supplies 0 and yasaka_no_magatama to its
 * parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class YasakaNoMagatamaEntity extends GeoMonsterEntity {
	public YasakaNoMagatamaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Built from the registered YASAKA_NO_MAGATAMA type rather than from packet data.
		this(NarutotoModEntities.YASAKA_NO_MAGATAMA.get(), world);
	}

	public YasakaNoMagatamaEntity(EntityType<YasakaNoMagatamaEntity> type, Level world) {
		super(type, world, 0, "yasaka_no_magatama");
	}
}
