/*
 * Declares a monster type with no behaviour of its own. Both constructors end in GeoMonsterEntity
 * with 0 and the "makyo_hyosho" key, and the packet constructor looks up MAKYO_HYOSHO without
 * reading the packet.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MakyoHyoshoEntity extends GeoMonsterEntity {
	public MakyoHyoshoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MAKYO_HYOSHO.get(), world);
	}

	public MakyoHyoshoEntity(EntityType<MakyoHyoshoEntity> type, Level world) {
		super(type, world, 0, "makyo_hyosho");
	}
}
