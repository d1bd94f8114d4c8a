/*
 * Exposes a LiveData that starts false and turns true once, SPLASH_DELAY_MILLIS after start is
 * called, so the splash screen can observe it to know when to move on.
 */
package app.ui.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ScopedViewModel;

/**
 * Says go-home once the splash has been shown for a short pause.
 */
public final class SplashViewModel extends ScopedViewModel {
    public static final long SPLASH_DELAY_MILLIS = 1500;

    private final MutableLiveData<Boolean> isGoHome = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getIsGoHome() {
        return isGoHome;
    }

    public final void start() {
        // A Handler on the main looper runs the task on the main thread, where LiveData.setValue
        // must be called. Each call to start posts one more task.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isGoHome.setValue(true), SPLASH_DELAY_MILLIS);
    }
}
