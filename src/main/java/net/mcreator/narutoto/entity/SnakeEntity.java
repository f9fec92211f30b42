/*
 * Declares a FighterEntity whose own content is its constructor arguments, 3 and "snake", and a
 * fixed attribute set.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SnakeEntity extends FighterEntity {
	public SnakeEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered SNAKE type alone; the packet is not read.
		this(NarutotoModEntities.SNAKE.get(), world);
	}

	public SnakeEntity(EntityType<SnakeEntity> type, Level world) {
		super(type, world, 3, "snake");
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same values as SenSnakeEntity: 0.3, 20, 0, 3 and 16, set through five m_22268_ calls on
		// Mob.m_21552_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
