// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.DistExecutor: runs client code, the launcher being a physical client.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	/**
	 * This is fixed to CLIENT, whereas Forge reads the running dist from FMLEnvironment, so the
	 * server branches here never run.
	 */
	public static final Dist DIST = Dist.CLIENT;

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == DIST)
			toRun.get().run();
	}

	public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
		if (dist != DIST)
			return null;
		try {
			return toRun.get().call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static <T> T unsafeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
		return (DIST == Dist.CLIENT ? clientTarget : serverTarget).get().get();
	}

	public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
		if (dist == DIST)
			toRun.get().run();
	}

	public interface SafeRunnable extends Runnable, java.io.Serializable {
	}
}
