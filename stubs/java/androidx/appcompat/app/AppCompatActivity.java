package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity: an Activity that is the lifecycle owner
 * and view model store owner of its screen, with the support action bar calls mapped onto the
 * framework's own.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final Map<String, ViewModel> viewModelStore = new HashMap<>();
    private final List<Runnable> lifecycleCallbacks = new ArrayList<>();
    private boolean started;

    @Override
    public Map<String, ViewModel> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void addLifecycleCallback(Runnable callback) {
        lifecycleCallbacks.add(callback);
    }

    private void notifyLifecycle(boolean started) {
        this.started = started;
        for (Runnable callback : new ArrayList<>(lifecycleCallbacks)) {
            callback.run();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        notifyLifecycle(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        notifyLifecycle(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notifyLifecycle(false);
        lifecycleCallbacks.clear();
    }

    /**
     * Maps onto the framework setActionBar, so getActionBar() sees this toolbar; the library
     * instead keeps its own support action bar, and its getSupportActionBar returns the androidx
     * ActionBar type.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
