// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SwordItem: a weapon whose damage is its tier's bonus plus its own.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	public SwordItem(Tier tier, int damage, float speed, Properties p) {
		super(tier, p);
		this.attackDamage = damage + tier.m_6631_();
		this.attackSpeed = speed;
	}

	public float m_43299_() {
		return attackDamage;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// No break event is broadcast here, unlike Minecraft's hurtEnemy.
		stack.m_41622_(1, attacker, e -> {
		});
		return true;
	}
}
