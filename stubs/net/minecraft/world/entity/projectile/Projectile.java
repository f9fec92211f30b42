// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile: an owned entity that flies by its motion and hits what it meets.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	public void setOwner(Entity owner) {
		m_5602_(owner);
	}

	/**
	 * Only the cached entity is returned, so after a load this is null; the game looks the owner
	 * up by its saved UUID on the server.
	 */
	public Entity m_19749_() {
		return cachedOwner;
	}

	public Entity getOwner() {
		return m_19749_();
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(spread * (m_217043_().m_188501_() - m_217043_().m_188501_()), spread * (m_217043_().m_188501_() - m_217043_().m_188501_()),
				spread * (m_217043_().m_188501_() - m_217043_().m_188501_())).m_82490_(velocity);
		m_20256_(v);
		double h = v.m_165924_();
		m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180 / Math.PI));
		m_146926_((float) (Math.atan2(v.f_82480_, h) * 180 / Math.PI));
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		Vec3 dir = Vec3.m_82498_(xRot + zRot, yRot);
		m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, velocity, inaccuracy);
	}

	protected boolean m_5603_(Entity target) {
		// The owner can never be hit here; the game's projectile may hit its owner once it has
		// left the owner's box.
		return target.m_6087_() && target != cachedOwner && target.m_6084_();
	}

	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			m_8060_((BlockHitResult) result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	/** Moves by the motion; the first entity or block on the way is hit. */
	@Override
	public void m_8119_() {
		m_6075_();
		Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
		if (m_20184_().m_82556_() > 0 && !m_9236_().m_5776_()) {
			HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
			if (hit.m_6662_() != HitResult.Type.MISS)
				to = hit.m_82450_();
			EntityHitResult eh = ProjectileUtil.m_37304_(m_9236_(), this, from, to, m_20191_().m_82369_(m_20184_()).m_82400_(1.0), this::m_5603_);
			if (eh != null)
				hit = eh;
			if (hit.m_6662_() != HitResult.Type.MISS) {
				// No Forge ProjectileImpactEvent is posted first, so unlike Forge nothing can
				// cancel the hit.
				m_6532_(hit);
				if (m_213877_())
					return;
			}
		}
		m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
		if (!m_20068_())
			m_20256_(m_20184_().m_82520_(0, -0.05, 0));
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (ownerUUID != null)
			tag.m_128359_("Owner", ownerUUID.toString());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Owner"))
			ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
	}
}
