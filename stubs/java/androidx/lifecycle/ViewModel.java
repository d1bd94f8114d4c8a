package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.ViewModel: the base of the screens' view models, kept by a
 * ViewModelProvider per owner.
 */
public abstract class ViewModel {
}
