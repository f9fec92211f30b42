// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.eventbus.api.IEventBus: the bus that the mod registers on and the host posts to.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * Forge's IEventBus also has post with an invoke dispatcher, start and shutdown, which this
 * interface lacks.
 */
public interface IEventBus {
	/** An object: its @SubscribeEvent instance methods; a Class: its static ones. */
	void register(Object target);

	void unregister(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	/** Runs the listeners; true when the event ended cancelled. */
	boolean post(Event event);
}
