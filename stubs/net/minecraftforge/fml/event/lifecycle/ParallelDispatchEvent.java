// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: setup event whose queued work runs after its listeners.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable r) {
		CompletableFuture<Void> f = new CompletableFuture<>();
		work.add(() -> {
			r.run();
			f.complete(null);
		});
		return f;
	}

	public <T> CompletableFuture<T> enqueueWork(Supplier<T> s) {
		CompletableFuture<T> f = new CompletableFuture<>();
		work.add(() -> f.complete(s.get()));
		return f;
	}

	/** The loader calls this once every listener has run (Forge does it on the main thread). */
	public void runEnqueuedWork() {
		// Work that throws ends this loop and leaves its future and the later items undone,
		// whereas Forge's queue completes such a future exceptionally.
		for (int i = 0; i < work.size(); i++)
			work.get(i).run();
		work.clear();
	}
}
