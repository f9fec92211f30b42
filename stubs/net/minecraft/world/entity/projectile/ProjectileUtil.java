// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.ProjectileUtil: the nearest entity a segment meets.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
		EntityHitResult best = null;
		double bestDist = maxDistSqr;
		// Minecraft gives an entity sharing the shooter's root vehicle a lower priority than other
		// hits; this stub treats it like any other entity.
		for (Entity e : shooter.m_9236_().m_6249_(shooter, box, filter)) {
			AABB bb = e.m_20191_().m_82400_(e.m_6143_());
			Optional<Vec3> at = bb.m_82390_(from) ? Optional.of(from) : bb.m_82371_(from, to);
			if (at.isPresent()) {
				double d = from.m_82557_(at.get());
				if (d < bestDist || bestDist == 0) {
					best = new EntityHitResult(e, at.get());
					bestDist = d;
				}
			}
		}
		return best;
	}

	public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		EntityHitResult best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : level.m_6249_(shooter, box, filter)) {
			Optional<Vec3> at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
			if (at.isPresent()) {
				double d = from.m_82557_(at.get());
				if (d < bestDist) {
					best = new EntityHitResult(e);
					bestDist = d;
				}
			}
		}
		return best;
	}
}
