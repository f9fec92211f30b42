/*
 * Declares a GeoMonsterEntity with its own attribute set and a movementPredicate that picks
 * looping walk or idle animations only while the inherited animationprocedure field equals
 * "empty". For any other value the predicate returns PlayState.STOP. The constructor passes 200
 * and "sasuke_perfect".
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SasukePerfectEntity extends GeoMonsterEntity {
	public SasukePerfectEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Builds the entity from the registered SASUKE_PERFECT type alone; the packet is not read.
		this(NarutotoModEntities.SASUKE_PERFECT.get(), world);
	}

	public SasukePerfectEntity(EntityType<SasukePerfectEntity> type, Level world) {
		super(type, world, 200, "sasuke_perfect");
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builder chain with Attributes.f_22276_ at 2000, f_22284_ at 15, f_22281_ at 30 and
		// f_22277_ at 64.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 2000);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 30);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	@Override
	protected PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk is chosen when isMoving is true or the limb swing lies outside the open range
			// -0.15 to 0.15. For example, 0.2 walks, 0.1 with no movement idles, and exactly 0.15
			// walks because the bound is strict.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk.animation"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle.animation"));
		}
		// Returns PlayState.STOP without setting any animation.
		return PlayState.STOP;
	}
}
