/*
 * A FighterEntity worth 3 xp with the crow texture whose goal list is replaced by passive ones, so
 * it only floats, strolls, watches players and looks around. Its attributes give f_22281_ 3 and
 * f_22277_ 16.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CrowEntity extends FighterEntity {
	public CrowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.CROW.get(), world);
	}

	public CrowEntity(EntityType<CrowEntity> type, Level world) {
		super(type, world, 3, "crow");
	}

	/**
	 * super is not called, so the inherited MeleeAttackGoal and HurtByTargetGoal are absent and
	 * the crow never picks a target.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Strolls at 0.8 against the base's 1, the same speed AyameNPCEntity uses.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	/**
	 * Differs from AyameNPCEntity's set only in f_22279_, 0.3 against 0.25, and f_22281_, 3
	 * against 1.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
