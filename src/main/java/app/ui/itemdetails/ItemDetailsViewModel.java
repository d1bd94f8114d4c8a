package app.ui.itemdetails;

import app.viewmodel.ScopedViewModel;

/**
 * Holds no state; the details screen asks the server itself, so start does nothing.
 */
public final class ItemDetailsViewModel extends ScopedViewModel {
    /**
     * The body is empty, so calling this has no effect.
     */
    public final void start() {
    }
}
