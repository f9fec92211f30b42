/*
 * Declares a TamableAnimal subclass with fixed settings: the constructor zeroes f_21364_ and calls
 * m_274367_(0.6f), and two overrides return constant results. Attributes come from
 * createAttributes.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class PlayerDummyEntity extends TamableAnimal {
	public PlayerDummyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered PLAYER_DUMMY type alone; the packet is not read.
		this(NarutotoModEntities.PLAYER_DUMMY.get(), world);
	}

	public PlayerDummyEntity(EntityType<PlayerDummyEntity> type, Level world) {
		super(type, world);
		// Assigned after super, so this value replaces whatever the parent constructor left in
		// f_21364_.
		f_21364_ = 0;
		m_274367_(0.6f);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builder chain with Attributes.f_22284_ and f_22281_ both at 0, f_22276_ at 10 and
		// f_22277_ at 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
