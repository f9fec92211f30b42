/*
 * A plain Monster, with no GeckoLib model, texture or synced data, that gives 0 xp and always
 * answers false to m_6785_. Its attributes set f_22276_ to 1024 and f_22279_ and f_22281_ to 0.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DummyEntity extends Monster {
	public DummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.DUMMY.get(), world);
	}

	public DummyEntity(EntityType<DummyEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_274367_(0.6f);
		// Unlike the GeoMonsterEntity subclasses, this constructor also calls m_21557_(true).
		m_21557_(true);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// With f_22279_ at 0, f_22276_ at 1024 and f_22281_ at 0, the dummy has a high f_22276_
		// and zero values where the others carry their strength.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
