/*
 * Main-screen view model built on ScopedViewModel, with a setupViews hook.
 */
package app.ui.home;

import app.viewmodel.ScopedViewModel;

public final class MainViewModel extends ScopedViewModel {
    public final void setupViews() {
    }
}
