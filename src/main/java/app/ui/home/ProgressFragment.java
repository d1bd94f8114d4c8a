package app.ui.home;

import app.viewmodel.ScopedViewModel;

/**
 * Holds no state; setupViews does nothing.
 */
public final class ProgressFragment extends ScopedViewModel {
    public final void setupViews() {
    }
}
