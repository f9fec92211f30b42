// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource: a damage type with the entities that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;
	private final Vec3 damageSourcePosition;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = position;
	}

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Vec3 position) {
		this(type, null, null, position);
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public Vec3 m_7270_() {
		return damageSourcePosition != null ? damageSourcePosition : directEntity != null ? directEntity.m_20182_() : null;
	}

	public Holder<DamageType> m_269150_() {
		return type;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public String m_19385_() {
		DamageType t = type == null ? null : type.m_203334_();
		if (t != null)
			return t.f_268677_();
		return type == null ? "generic" : type.m_203543_().map(k -> k.m_135782_().m_135815_()).orElse("generic");
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type != null && type.m_203565_(key);
	}

	public boolean is(ResourceKey<DamageType> key) {
		return m_276093_(key);
	}

	public Component m_6157_(LivingEntity killed) {
		String s = "death.attack." + m_19385_();
		// This stub adds .player whenever there is a causing entity. Minecraft uses the plain key
		// with the attacker's name, or .item for a named weapon, and uses .player only for kill
		// credit when both entities are null.
		return causingEntity == null ? Component.m_237110_(s, killed.m_5446_()) : Component.m_237110_(s + ".player", killed.m_5446_(), causingEntity.m_5446_());
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
