package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent: the component handed to bindings. The
 * layouts here use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
