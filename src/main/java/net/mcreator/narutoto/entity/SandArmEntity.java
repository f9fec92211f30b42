/*
 * Declares a GeoMonsterEntity with no behaviour of its own; both constructors reach the parent
 * with 0 and the key "sand_arm".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SandArmEntity extends GeoMonsterEntity {
	public SandArmEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered SAND_ARM type and does not read the packet.
		this(NarutotoModEntities.SAND_ARM.get(), world);
	}

	public SandArmEntity(EntityType<SandArmEntity> type, Level world) {
		super(type, world, 0, "sand_arm");
	}
}
