package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.Observer: receives each value a LiveData delivers.
 */
public interface Observer<T> {
    void onChanged(T value);
}
