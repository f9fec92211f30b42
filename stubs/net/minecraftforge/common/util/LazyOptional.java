// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.util.LazyOptional: a capability instance made on first use, which its provider can invalidate.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<? extends T> supplier;
	private T resolved;
	private boolean isValid = true;
	private final List<Consumer<LazyOptional<T>>> listeners = new ArrayList<>();

	private LazyOptional(Supplier<? extends T> instanceSupplier) {
		supplier = instanceSupplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> instanceSupplier) {
		return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T getValue() {
		if (!isValid || supplier == null)
			return null;
		// Forge's LazyOptional resolves under a lock; here the first value is made and cached
		// without synchronization.
		if (resolved == null) {
			resolved = supplier.get();
			if (resolved == null)
				throw new IllegalStateException("Supplier should not return null value");
		}
		return resolved;
	}

	public boolean isPresent() {
		return supplier != null && isValid;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T val = getValue();
		if (val != null)
			consumer.accept(val);
	}

	public <U> LazyOptional<U> lazyMap(Function<? super T, ? extends U> mapper) {
		return isPresent() ? of(() -> mapper.apply(getValue())) : empty();
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
		T val = getValue();
		return val == null ? Optional.empty() : Optional.ofNullable(mapper.apply(val));
	}

	public Optional<T> filter(Predicate<? super T> predicate) {
		return resolve().filter(predicate);
	}

	public Optional<T> resolve() {
		return isPresent() ? Optional.of(getValue()) : Optional.empty();
	}

	public T orElse(T other) {
		T val = getValue();
		return val != null ? val : other;
	}

	public T orElseGet(Supplier<? extends T> other) {
		T val = getValue();
		return val != null ? val : other.get();
	}

	public T orElseThrow() {
		T val = getValue();
		if (val == null)
			throw new NoSuchElementException("No value present");
		return val;
	}

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
		T val = getValue();
		if (val == null)
			throw exceptionSupplier.get();
		return val;
	}

	public void addListener(Consumer<LazyOptional<T>> listener) {
		if (isPresent())
			listeners.add(listener);
		else
			listener.accept(this);
	}

	public void invalidate() {
		if (isValid) {
			isValid = false;
			for (Consumer<LazyOptional<T>> l : new ArrayList<>(listeners))
				l.accept(this);
		}
	}
}
