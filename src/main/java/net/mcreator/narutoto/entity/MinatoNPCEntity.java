/*
 * Defines a fighter NPC whose melee hook also runs RasenganHitNPCProcedure. Its stats match
 * MightGuyNPCEntity.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.RasenganHitNPCProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MinatoNPCEntity extends FighterEntity {
	public MinatoNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.MINATO_NPC.get(), world);
	}

	public MinatoNPCEntity(EntityType<MinatoNPCEntity> type, Level world) {
		super(type, world, 50, "minato_npc");
	}

	/**
	 * The superclass result is stored before the procedure runs, so the procedure cannot change
	 * the return value. The procedure runs on every call, even when super.m_7327_ returns false,
	 * and it gets this entity's level and this entity, never the target.
	 */
	@Override
	public boolean m_7327_(Entity target) {
		boolean hit = super.m_7327_(target);
		RasenganHitNPCProcedure.execute(this.m_9236_(), this);
		return hit;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 14);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
