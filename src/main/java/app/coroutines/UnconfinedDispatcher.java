/*
 * Singleton dispatcher whose isDispatchNeeded always returns false. Its dispatch method throws
 * UnsupportedOperationException instead of running the block.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UnconfinedDispatcher extends CoroutineDispatcher {
    /**
     * The single shared instance, created when the class is initialized.
     */
    public static final UnconfinedDispatcher INSTANCE;

    static {
        INSTANCE = new UnconfinedDispatcher();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "Unconfined";
    }
}
