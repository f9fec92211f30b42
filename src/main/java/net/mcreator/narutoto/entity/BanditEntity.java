/*
 * A FighterEntity worth 10 xp that keeps all the inherited fighting goals and, on each run of
 * m_6075_, hands its level, position and itself to BanditJutsuProcedure. Its attribute set is the
 * same as ChuninCloneEntity's.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.BanditJutsuProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BanditEntity extends FighterEntity {
	public BanditEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.BANDIT.get(), world);
	}

	public BanditEntity(EntityType<BanditEntity> type, Level world) {
		super(type, world, 10, "bandit");
	}

	@Override
	public void m_6075_() {
		// The inherited update runs first, so the procedure sees the position and state that this
		// update leaves.
		super.m_6075_();
		BanditJutsuProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Same five values as ChuninCloneEntity: f_22276_ 80, f_22284_ 4, f_22281_ 7.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
