package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.lifecycle.LiveData: holds a value and delivers its latest version to each
 * observer while the observer's owner is started; an observer is dropped when its owner is
 * destroyed.
 */
public abstract class LiveData<T> {
    private T value;
    private int version;
    private final List<ObserverWrapper> observers = new ArrayList<>();

    protected LiveData(T value) {
        this.value = value;
        this.version = 1;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.isDestroyed()) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.add(wrapper);
        owner.addLifecycleCallback(wrapper);
        wrapper.run();
    }

    /** Sets the value on the main thread and delivers it. */
    protected void setValue(T value) {
        this.value = value;
        version++;
        for (ObserverWrapper wrapper : new ArrayList<>(observers)) {
            wrapper.run();
        }
    }

    /** Hands the value to the main thread, which sets it. */
    protected void postValue(T value) {
        // Every post is queued, whereas LiveData coalesces pending posts so only the last value is
        // set.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private final class ObserverWrapper implements Runnable {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        /** Delivers a newer value if the owner is started; forgets the observer once it is destroyed. */
        @Override
        public void run() {
            if (owner.isDestroyed()) {
                observers.remove(this);
            } else if (owner.isStarted() && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
