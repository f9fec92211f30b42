/*
 * A FighterEntity built with 20 and the name uchiha_npc_2, with a static attribute factory
 * identical to UchihaNPC1Entity's.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class UchihaNPC2Entity extends FighterEntity {
	public UchihaNPC2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.UCHIHA_NPC_2.get(), world);
	}

	public UchihaNPC2Entity(EntityType<UchihaNPC2Entity> type, Level world) {
		super(type, world, 20, "uchiha_npc_2");
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder comes from Mob.m_21552_ and is handed back unbuilt. Each m_22268_ call
		// returns it, so the reassignments just chain the five settings.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.34);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
