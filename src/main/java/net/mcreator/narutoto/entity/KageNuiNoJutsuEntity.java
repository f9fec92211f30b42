/*
 * Defines a GeoMonsterEntity type, built with 0 and the key "kage_nui_no_jutsu", with no behaviour
 * of its own.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class KageNuiNoJutsuEntity extends GeoMonsterEntity {
	/**
	 * The spawn packet is ignored in favour of the KAGE_NUI_NO_JUTSU registry entry.
	 */
	public KageNuiNoJutsuEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.KAGE_NUI_NO_JUTSU.get(), world);
	}

	public KageNuiNoJutsuEntity(EntityType<KageNuiNoJutsuEntity> type, Level world) {
		super(type, world, 0, "kage_nui_no_jutsu");
	}
}
