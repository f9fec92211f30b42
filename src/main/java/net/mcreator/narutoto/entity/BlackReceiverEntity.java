/*
 * A thrown weapon built on AbstractArrow that shows the BLACK_RECEIVER_WEAPON item and removes
 * itself once f_36703_ is set. The static shoot methods create one for a shooter, aim it along the
 * shooter's view vector, apply power, damage and knockback, and add it to the world.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BlackReceiverEntity extends AbstractArrow implements ItemSupplier {
	public BlackReceiverEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Unlike the other constructors this one calls super directly with the registered
		// BLACK_RECEIVER type, and it ignores the packet.
		super(NarutotoModEntities.BLACK_RECEIVER.get(), world);
	}

	public BlackReceiverEntity(EntityType<? extends BlackReceiverEntity> type, Level world) {
		super(type, world);
	}

	public BlackReceiverEntity(EntityType<? extends BlackReceiverEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BlackReceiverEntity(EntityType<? extends BlackReceiverEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A new ItemStack is built on every call, so callers never share or change one stack.
		return new ItemStack(NarutotoModItems.BLACK_RECEIVER_WEAPON.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns ItemStack.f_41583_ rather than a copy of the weapon item.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the inherited tick, so the arrow is removed on the same tick that f_36703_
		// becomes true.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static BlackReceiverEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults: power 1, damage 5, knockback 5.
		return shoot(world, entity, source, 1f, 5, 5);
	}

	public static BlackReceiverEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		BlackReceiverEntity entityarrow = new BlackReceiverEntity(NarutotoModEntities.BLACK_RECEIVER.get(), entity, world);
		// The velocity argument is power * 2, so the default power of 1 gives 2, and the last
		// argument is 0; the direction is the three components of the shooter's m_20252_(1)
		// vector.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The entity is added only after every setter has run, so it enters the world already set
		// up; it is returned so the caller can change it further.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
