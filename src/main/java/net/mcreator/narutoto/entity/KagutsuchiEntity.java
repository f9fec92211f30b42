/*
 * Defines an arrow-based projectile with no item stack. It runs KagutsuchiHitProcedure whenever it
 * hits an entity, and removes itself through m_146870_ once f_36703_ is set. The static shoot
 * helpers create one instance, aim it from a living shooter, configure it and add it to the level
 * in a single call.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.KagutsuchiHitProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class KagutsuchiEntity extends AbstractArrow implements ItemSupplier {
	public KagutsuchiEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Unlike the other constructors, this one hands the registered KAGUTSUCHI type straight to
		// AbstractArrow and never reads the packet.
		super(NarutotoModEntities.KAGUTSUCHI.get(), world);
	}

	public KagutsuchiEntity(EntityType<? extends KagutsuchiEntity> type, Level world) {
		super(type, world);
	}

	public KagutsuchiEntity(EntityType<? extends KagutsuchiEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public KagutsuchiEntity(EntityType<? extends KagutsuchiEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		KagutsuchiHitProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// f_36703_ is read only after the inherited step has run. If it is set by then, the
		// projectile is removed in that same call.
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Uses power 1, damage 5 and knockback 5, so the speed handed to m_6686_ becomes 2.
	 */
	public static KagutsuchiEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 1f, 5, 5);
	}

	public static KagutsuchiEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		KagutsuchiEntity entityarrow = new KagutsuchiEntity(NarutotoModEntities.KAGUTSUCHI.get(), entity, world);
		// The direction is the three fields of entity.m_20252_(1), and the speed is power times 2
		// (for example, 1.5 gives 3). The final argument is 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile only joins the world here, after all its settings are applied. The
		// returned object is that same instance.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
