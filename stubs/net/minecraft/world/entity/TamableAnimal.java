// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.TamableAnimal: tame flag and owner UUID kept in synched data, saved with it.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	protected static final EntityDataAccessor<Byte> f_21798_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_);
	protected static final EntityDataAccessor<Optional<UUID>> f_21799_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135041_);
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(f_21798_, (byte) 0);
		f_19804_.m_135372_(f_21799_, Optional.empty());
	}

	public boolean m_21824_() {
		return (f_19804_.m_135370_(f_21798_) & 4) != 0;
	}

	public void m_7105_(boolean tame) {
		byte b = f_19804_.m_135370_(f_21798_);
		f_19804_.m_135381_(f_21798_, (byte) (tame ? b | 4 : b & ~4));
	}

	public boolean m_21825_() {
		return (f_19804_.m_135370_(f_21798_) & 1) != 0;
	}

	public void m_21837_(boolean sitting) {
		byte b = f_19804_.m_135370_(f_21798_);
		f_19804_.m_135381_(f_21798_, (byte) (sitting ? b | 1 : b & ~1));
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_21839_(boolean sit) {
		this.orderedToSit = sit;
	}

	public UUID m_21805_() {
		return f_19804_.m_135370_(f_21799_).orElse(null);
	}

	public void m_21816_(UUID uuid) {
		f_19804_.m_135381_(f_21799_, Optional.ofNullable(uuid));
	}

	/**
	 * Only sets the tame flag and the owner, while Minecraft also fires the tame-animal
	 * advancement trigger for a server player.
	 */
	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public void tame(Player player) {
		m_21828_(player);
	}

	/** The owner among the level's living entities (players first), or null. */
	public LivingEntity m_269323_() {
		UUID id = m_21805_();
		if (id == null || m_9236_() == null)
			return null;
		Player p = m_9236_().m_46003_(id);
		if (p != null)
			return p;
		// Minecraft looks for the owner only among players, so this fallback to any living entity
		// is stub-only.
		for (Entity e : m_9236_().getAllEntities())
			if (e instanceof LivingEntity le && id.equals(e.m_20148_()))
				return le;
		return null;
	}

	public LivingEntity getOwner() {
		return m_269323_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity.m_20148_().equals(m_21805_());
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}

	@Override
	public boolean m_7307_(Entity other) {
		if (m_21824_()) {
			LivingEntity owner = m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (m_21805_() != null)
			tag.m_128359_("Owner", m_21805_().toString());
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner")) {
			m_21816_(UUID.fromString(tag.m_128461_("Owner")));
			m_7105_(true);
		} else {
			// Clears the owner and tame flag when no Owner tag exists, while Minecraft leaves them
			// unchanged.
			m_21816_(null);
			m_7105_(false);
		}
		orderedToSit = tag.m_128471_("Sitting");
		m_21837_(orderedToSit);
	}
}
