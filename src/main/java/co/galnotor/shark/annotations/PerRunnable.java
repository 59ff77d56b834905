package co.galnotor.shark.annotations;

/**
 * Marks objects whose lifetime should
 * conform to the lifetime of the injected {@link Runnable}.
 */
public @interface PerRunnable {
}
