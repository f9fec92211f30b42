// Stand-in for Forge 1.20.1 (47.x)'s event bus implementation (net.minecraftforge.eventbus.EventBus): priorities, cancelling, generic filters.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	/** type null: learnt from the consumer's lambda as events come (see deliver); rejected: event classes it refused. */
	private record Listener(Object owner, Class<?> type, Type filter, EventPriority priority, boolean receiveCancelled, Consumer<Event> call, Set<Class<?>> rejected) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		// Registering the same object or class twice adds its methods again, so each runs twice
		// per event; the Forge bus returns early for a target it already holds.
		boolean statics = target instanceof Class<?>;
		Class<?> c = statics ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			m.setAccessible(true);
			Object receiver = statics ? null : target;
			Consumer<Event> call = e -> {
				try {
					m.invoke(receiver, e);
				} catch (InvocationTargetException x) {
					Throwable t = x.getCause();
					if (t instanceof RuntimeException r)
						throw r;
					if (t instanceof Error r)
						throw r;
					throw new RuntimeException(t);
				} catch (IllegalAccessException x) {
					throw new RuntimeException(x);
				}
			};
			listeners.add(new Listener(target, m.getParameterTypes()[0], filterOf(m.getGenericParameterTypes()[0]), s.priority(), s.receiveCanceled(), call, null));
		}
	}

	private static Type filterOf(Type param) {
		if (param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom((Class<?>) p.getRawType())) {
			Type a = p.getActualTypeArguments()[0];
			if (a instanceof ParameterizedType pa)
				return pa.getRawType();
			return a instanceof Class<?> ? a : null;
		}
		return null;
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		addListener(priority, false, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
		// Forge works out a lambda's event type when it is added and throws if it cannot; this
		// stub stores no type and sorts it out by trial in deliver.
		add(consumer, null, null, priority, receiveCancelled);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(consumer, eventType, null, priority, receiveCancelled);
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
		add(consumer, null, genericClassFilter, EventPriority.NORMAL, false);
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(consumer, eventType, genericClassFilter, priority, receiveCancelled);
	}

	@SuppressWarnings("unchecked")
	private void add(Consumer<?> consumer, Class<?> type, Type filter, EventPriority priority, boolean receiveCancelled) {
		listeners.add(new Listener(consumer, type, filter, priority, receiveCancelled, (Consumer<Event>) consumer, ConcurrentHashMap.newKeySet()));
	}

	@Override
	public boolean post(Event event) {
		// An exception from a listener leaves post at once, with no handler called first, unlike
		// the Forge bus, which passes it to its exception handler before rethrowing.
		for (EventPriority p : EventPriority.values()) {
			for (Listener l : listeners) {
				if (l.priority != p || (l.type != null && !l.type.isInstance(event)))
					continue;
				if (l.filter != null && !(event instanceof GenericEvent<?> g && l.filter.equals(g.getGenericType())))
					continue;
				if (event.isCanceled() && !l.receiveCancelled)
					continue;
				event.setPhase(p);
				deliver(l, event);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	/**
	 * A consumer added without its event class (a lambda keeps no type argument) gets every event; one of another
	 * class fails the lambda's own cast, which throws from the lambda's hidden frame straight into this method.
	 */
	private static void deliver(Listener l, Event event) {
		if (l.type != null) {
			l.call.accept(event);
			return;
		}
		if (l.rejected.contains(event.getClass()))
			return;
		try {
			l.call.accept(event);
		} catch (ClassCastException x) {
			StackTraceElement[] st = x.getStackTrace();
			if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName()))
				throw x;
			l.rejected.add(event.getClass());
		}
	}
}
