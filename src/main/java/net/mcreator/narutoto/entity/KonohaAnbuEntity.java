/*
 * Defines a FighterEntity, built with 20 and the key "konoha_anbu", and supplies its base
 * attribute values. Both constructors end in the same super call.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class KonohaAnbuEntity extends FighterEntity {
	/**
	 * The spawn packet is never read. The type always comes from NarutotoModEntities.KONOHA_ANBU,
	 * so that registry entry must be filled before this runs.
	 */
	public KonohaAnbuEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.KONOHA_ANBU.get(), world);
	}

	public KonohaAnbuEntity(EntityType<KonohaAnbuEntity> type, Level world) {
		super(type, world, 20, "konoha_anbu");
	}

	/**
	 * Sets 0.34, 150, 6, 10 and 32, the same set the jonin types and JoninClone use, even though
	 * this class extends FighterEntity rather than GeoTamableEntity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.34);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
