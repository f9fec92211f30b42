/*
 * Declares a GeoTamableEntity whose m_8099_ installs four goals, with the owner-following one
 * gated by StopCloneTPProcedure. Its m_6518_ runs ChargeCloneResetProcedure once the inherited
 * m_6518_ has finished. The constructor passes 0 and "sage_clone", and createAttributes supplies
 * the registration attributes.
 */
package net.mcreator.narutoto.entity;

import javax.annotation.Nullable;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.ChargeCloneResetProcedure;
import net.mcreator.narutoto.procedures.StopCloneTPProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class SageCloneEntity extends GeoTamableEntity {
	public SageCloneEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered SAGE_CLONE type alone; the packet is not read.
		this(NarutotoModEntities.SAGE_CLONE.get(), world);
	}

	public SageCloneEntity(EntityType<SageCloneEntity> type, Level world) {
		super(type, world, 0, "sage_clone");
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// FollowOwnerGoal receives 1, 10, 2 and false. Only its start check is overridden, so once
		// it has started, whether it keeps running depends on the inherited checks alone.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10, 2, false) {
			@Override
			public boolean m_8036_() {
				// The procedure runs only when the inherited start check passes, and a false
				// result keeps the goal from starting.
				return super.m_8036_() && StopCloneTPProcedure.execute(SageCloneEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first, so the parent's setup and the returned SpawnGroupData are settled
		// before the reset procedure touches the entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ChargeCloneResetProcedure.execute(this);
		// The parent's result is passed back unchanged; the procedure cannot alter it.
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builder chain with the same values as RaijuTsuigaEntity: 0.35, 20, 0, 4 and 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
