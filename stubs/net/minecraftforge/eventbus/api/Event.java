// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.eventbus.api.Event: cancel flag and result, as the bus reads them.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;
	private EventPriority phase;

	public Event() {
	}

	public boolean isCancelable() {
		return marked(getClass(), Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		canceled = cancel;
	}

	public boolean hasResult() {
		return marked(getClass(), HasResult.class);
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	public EventPriority getPhase() {
		return phase;
	}

	/**
	 * Any phase is stored here, null or an earlier one included, while Forge's Event rejects null
	 * and any phase not after the current one.
	 */
	public void setPhase(EventPriority value) {
		phase = value;
	}

	private static boolean marked(Class<?> c, Class<? extends java.lang.annotation.Annotation> a) {
		for (; c != null && c != Object.class; c = c.getSuperclass())
			if (c.isAnnotationPresent(a))
				return true;
		return false;
	}
}
