/*
 * A FighterEntity built with 100 and "itachi_npc" that may run ItachiOpenSusanooProcedure at its
 * own position after taking a hit, and whose attribute values are the largest in these classes.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.ItachiOpenSusanooProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ItachiNPCEntity extends FighterEntity {
	public ItachiNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.ITACHI_NPC.get(), world);
	}

	public ItachiNPCEntity(EntityType<ItachiNPCEntity> type, Level world) {
		super(type, world, 100, "itachi_npc");
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// super runs first, so the health test sees values after the parent call. For example, if
		// m_21233_() returns 1000, the procedure runs once m_21223_() is 500 or less, provided the
		// hit counted, m_6084_() is true and "if_susanoo" is 0.
		boolean hurt = super.m_6469_(source, amount);
		// At half health or less it opens its susanoo, once
		if (hurt && this.m_6084_() && this.m_21223_() <= this.m_21233_() / 2 && this.getPersistentData().m_128459_("if_susanoo") == 0)
			ItachiOpenSusanooProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// The parent's result is returned unchanged whether or not the procedure ran.
		return hurt;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
