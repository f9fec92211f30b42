/*
 * A GeoMonsterEntity with 0 xp and the cho_odama_for_jiraiya texture, made from its registered
 * type or from a spawn packet whose contents are not used.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChoOdamaForJiraiyaEntity extends GeoMonsterEntity {
	public ChoOdamaForJiraiyaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CHO_ODAMA_FOR_JIRAIYA.get(), world);
	}

	public ChoOdamaForJiraiyaEntity(EntityType<ChoOdamaForJiraiyaEntity> type, Level world) {
		super(type, world, 0, "cho_odama_for_jiraiya");
	}
}
