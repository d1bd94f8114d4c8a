package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.LifecycleOwner: something that starts, stops and is destroyed,
 * and tells its observers each time.
 */
public interface LifecycleOwner {
    /** True between start and stop. */
    boolean isStarted();

    boolean isDestroyed();

    /** Runs the callback on each start, stop and destroy of the owner. */
    void addLifecycleCallback(Runnable callback);
}
