/*
 * A GeoMonsterEntity subclass with no overrides; it only supplies 0 and suiryudan_no_jutsu to the
 * parent.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SuiryudanNoJutsuEntity extends GeoMonsterEntity {
	public SuiryudanNoJutsuEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds from the registered SUIRYUDAN_NO_JUTSU type, not from packet data.
		this(NarutotoModEntities.SUIRYUDAN_NO_JUTSU.get(), world);
	}

	public SuiryudanNoJutsuEntity(EntityType<SuiryudanNoJutsuEntity> type, Level world) {
		super(type, world, 0, "suiryudan_no_jutsu");
	}
}
