/*
 * Caches each view model under its class name, so unlike the real provider it also accepts local
 * and anonymous classes.
 */
package androidx.lifecycle;

import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider: gives one view model per owner and class,
 * created on the first request.
 */
public class ViewModelProvider {
    private final Map<String, ViewModel> store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel viewModel = store.get(modelClass.getName());
        if (viewModel == null) {
            try {
                viewModel = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass.getName(), viewModel);
        }
        return modelClass.cast(viewModel);
    }
}
