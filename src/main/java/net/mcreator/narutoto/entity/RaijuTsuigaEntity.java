/*
 * Declares a FighterEntity whose m_8099_ installs its own goals: five go into f_21345_ and one
 * HurtByTargetGoal into f_21346_. The melee goal is gated by RaijuTsuigaCanAttackProcedure on both
 * of its checks. The constructor passes 0 and the key "raiju_tsuiga".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.RaijuTsuigaCanAttackProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class RaijuTsuigaEntity extends FighterEntity {
	public RaijuTsuigaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered RAIJU_TSUIGA type alone; the packet is not read.
		this(NarutotoModEntities.RAIJU_TSUIGA.get(), world);
	}

	public RaijuTsuigaEntity(EntityType<RaijuTsuigaEntity> type, Level world) {
		super(type, world, 0, "raiju_tsuiga");
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Anonymous MeleeAttackGoal built with 1.2 and false. Both overridden checks below must
		// pass together with the procedure.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				// && short-circuits, so the procedure runs only after the inherited check has
				// passed. A false result keeps the goal from starting even when that check passes.
				return super.m_8036_() && RaijuTsuigaCanAttackProcedure.execute(RaijuTsuigaEntity.this);
			}

			@Override
			public boolean m_8045_() {
				// The same gate on this check means a procedure result that turns false also fails
				// the goal after it has started, not only before it starts.
				return super.m_8045_() && RaijuTsuigaCanAttackProcedure.execute(RaijuTsuigaEntity.this);
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// HurtByTargetGoal is the only entry in f_21346_, at priority 1.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builder chain with Attributes.f_22276_ at 20, f_22284_ at 0, f_22281_ at 4 and f_22277_
		// at 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
