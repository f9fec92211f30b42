/*
 * Declares a FighterEntity with a per-call hook: each m_6075_ call first runs the inherited logic
 * and then hands the entity and its level to SasukeJutsuProcedure. Attribute values come from
 * createAttributes.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.SasukeJutsuProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SasukeNPCEntity extends FighterEntity {
	public SasukeNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered SASUKE_NPC type alone; the packet is not read.
		this(NarutotoModEntities.SASUKE_NPC.get(), world);
	}

	public SasukeNPCEntity(EntityType<SasukeNPCEntity> type, Level world) {
		super(type, world, 100, "sasuke_npc");
	}

	@Override
	public void m_6075_() {
		// super.m_6075_ runs first, so the procedure sees state the parent already updated during
		// this call.
		super.m_6075_();
		// Receives m_9236_, the m_20185_, m_20186_ and m_20189_ values read now, and the entity
		// itself.
		SasukeJutsuProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same values as PainNPCEntity: 0.35, 1000, 10, 18 and 48.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
