package androidx.lifecycle;

import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner: an owner of view models, kept by class name.
 */
public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModelStore();
}
